/*
 * Keeps the shared state of CallState and uses it for an animated state layer and for pointer
 * input. Every field is untyped and is read under a different type by different members: pending
 * is a list of events in updateListeners, a map in reset, and a MainThreadTask in cancelAll and
 * processRequest. updateListeners keeps a stack of active load events and starts an enter or leave
 * animation whenever its top changes, and throttle draws from the animated value. processRequest
 * uses finished as a guard against nested calls while it hit-tests, dispatches and encodes its
 * outcome as bits. While that guard is set, cancelAll does nothing.
 */
package app.call;

import app.node.ActionRunnable;

import collections.CollectionUtils2;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.download.HomeContentLoader;
import app.node.TypedHolder2;

import app.controls.ComposeNodeInserter;

import androidx.compose.animation.core.Animatable;
import compose.animation.AnimatedFloats;
import compose.animation.AnimationSpecData;
import compose.animation.Easings;

import app.buffers.RingBuffer;
import app.colors.FrameRateTrigger;
import app.drawing.ControlSpec;
import app.drawing.DrawSurface;
import app.events.Attach;
import app.events.Begin;
import app.events.Cancel;
import app.events.Detach;
import app.events.End;
import app.events.LoadEvent;
import app.events.Pause;
import app.events.Resume;
import app.emulator.callbacks.Factory;
import app.geometry.SizeUtils;
import app.layers.LayerTransform;
import app.pipeline.MainThreadTask;
import app.pointer.Entry;
import kotlin.jvm.internal.Lambda;
import checks.NullChecks;
import text.StringBuilderExt;
import app.structures.TransactionList;
import app.tasks.Launchers;
import kotlinx.coroutines.CoroutineScope;
import app.tracking.TransactionStore;
import app.pipeline.DomainDao;
import app.input.ProcessResult;
import app.layout.ComposeNodeInserterScope;
import app.node.HitList;
import app.node.MenuAction;
import app.pointer.Transaction;
import app.pointer.Transactions;
import app.geometry.PointMath;

/**
 * A given instance is usable only with the members whose casts match what its fields hold.
 */
public final class CallState {
    /**
     * Holds a Factory, a MenuAction or a supplier, depending on the member that reads it.
     */
    public Object call;
    /**
     * Holds the Animatable that throttle reads, or the TypedHolder2 that the pointer members use.
     */
    public Object state;
    public Object pending;
    /**
     * The last event that updateListeners acted on, or the HitList that processRequest fills.
     */
    public Object lastEvent;
    /**
     * Clips drawing in throttle, and doubles as the guard flag in processRequest and cancelAll.
     */
    public boolean finished;

    /**
     * Sets up the instance for updateListeners and throttle: the factory that supplies animation
     * levels, an animated value starting at 0, and an empty event list.
     */
    public CallState(Factory call, boolean completed) {
        this.finished = completed;
        this.call = (Lambda) call;
        this.state = AnimatedFloats.create(0.0F);
        this.pending = new ArrayList();
    }

    public static a5.o_2 addressOf(URI httpUrl) {
        String scheme = httpUrl.getScheme();
        NullChecks.checkNotNullExpressionValue("getScheme(...)", scheme);
        Locale locale = Locale.ROOT;
        // The lowercase conversion uses Locale.ROOT, so the comparison does not depend on the
        // device language.
        String scheme2 = StringBuilderExt.lowercaseChecked(locale, "ROOT", scheme, locale, "toLowerCase(...)");
        String host = httpUrl.getHost();
        NullChecks.checkNotNullExpressionValue("getHost(...)", host);
        String host2 = host.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue("toLowerCase(...)", host2);
        int url = httpUrl.getPort();
        // getPort returns -1 when no port is written. Only the https scheme defaults to 443, and
        // every other scheme defaults to 80.
        if (url == -1) {
            url = scheme2.equals("https") ? 443 : 80;
        } else {
            url = httpUrl.getPort();
        }
        return new a5.o_2(scheme2, host2, url);
    }

    /**
     * Empties the map in pending and clears lastEvent, so the next event is treated as new.
     */
    public final void reset() {
        ((LinkedHashMap) this.pending).clear();
        this.lastEvent = null;
    }

    /**
     * Draws the state layer only while the animated value is above 0. At 0 nothing is drawn.
     */
    public final void throttle(ActionRunnable drawScope, float alpha, long elevation) {
        float speed = ((Number) ((Animatable) this.state).value()).floatValue();
        if (speed > 0.0f) {
            // The animated value and the elevation argument are combined into the long value
            // passed to drawLayer.
            long timeRemaining = FrameRateTrigger.withAlpha(speed, elevation);
            // When finished is set, drawing is clipped to the surface's width and height.
            if (this.finished) {
                DrawSurface targetCoords = drawScope.surface;
                float width = SizeUtils.width(targetCoords.size());
                float height = SizeUtils.height(targetCoords.size());
                TypedHolder2 cacheKey = targetCoords.drawContext;
                long contentHash = cacheKey.currentSize();
                // The canvas is saved before clipping. The finally block restores it even though
                // the try block returns.
                cacheKey.canvas().save();
                try {
                    ((TypedHolder2) ((LayerTransform) cacheKey.transform).context).canvas().clipRect(0.0f, 0.0f, width, height, 1);
                    ControlSpec.drawLayer(drawScope, timeRemaining, alpha, 0L, null, 124);
                    return;
                } finally {
                    ComposeNodeInserter.restore(cacheKey, contentHash);
                }
            }
            ControlSpec.drawLayer(drawScope, timeRemaining, alpha, 0L, null, 124);
        }
    }

    /**
     * Keeps pending as a stack of active events. Attach, Begin and Pause push themselves, while
     * Detach, End, Resume and Cancel remove their source event. Any other event type returns with
     * nothing changed.
     */
    public final void updateListeners(LoadEvent targetState, CoroutineScope coroutineScope) {
        boolean forward;
        ArrayList entry = (ArrayList) this.pending;
        if (targetState instanceof Attach) {
            forward = true;
            entry.add(targetState);
        } else if (targetState instanceof Detach) {
            entry.remove(((Detach) targetState).source);
            forward = false;
        } else if (targetState instanceof Begin) {
            entry.add(targetState);
            forward = false;
        } else {
            if (!(targetState instanceof End)) {
                if (targetState instanceof Pause) {
                    entry.add(targetState);
                } else if (targetState instanceof Resume) {
                    entry.remove(((Resume) targetState).source);
                } else {
                    if (!(targetState instanceof Cancel)) {
                        return;
                    }
                    entry.remove(((Cancel) targetState).source);
                }
                // Handles Pause, Resume and Cancel with the same steps as the code after the outer
                // branch.
                LoadEvent newState = (LoadEvent) CollectionUtils2.last(entry);
                if (!NullChecks.areEqual(this.lastEvent, newState)) {
                    if (newState != null) {
                        ArrayIterator setter = (ArrayIterator) ((Factory) this.call).create();
                        float other = 0.0f;
                        // The level comes from the incoming event, not from the new top. A Resume
                        // that reveals an earlier Begin therefore animates toward 0.
                        if (targetState instanceof Begin) {
                            other = setter.beginLevel;
                        } else if (targetState instanceof Pause) {
                            other = setter.pauseLevel;
                        } else if (targetState instanceof Attach) {
                            other = setter.attachLevel;
                        }
                        AnimationSpecData enterSpec = HomeContentLoader.defaultSpec;
                        // Begin and Pause enter with a 45-unit spec. Attach and any other type use
                        // the default spec.
                        if (!(newState instanceof Attach)) {
                            if (newState instanceof Begin) {
                                enterSpec = new AnimationSpecData(45, Easings.Standard, 2);
                            } else if (newState instanceof Pause) {
                                enterSpec = new AnimationSpecData(45, Easings.Standard, 2);
                            }
                        }
                        Launchers.launch(coroutineScope, null, 0, new AnimateIn(this, other, enterSpec, null), 3);
                    } else {
                        LoadEvent currentState = (LoadEvent) this.lastEvent;
                        AnimationSpecData leaveSpec = HomeContentLoader.defaultSpec;
                        // The leave animation uses a 150-unit spec only when the last event was a
                        // Pause. Otherwise it uses the default.
                        if (!(currentState instanceof Attach) && !(currentState instanceof Begin) && (currentState instanceof Pause)) {
                            leaveSpec = new AnimationSpecData(150, Easings.Standard, 2);
                        }
                        Launchers.launch(coroutineScope, null, 0, new AnimateOut(this, leaveSpec, null), 3);
                    }
                    // Updated only when the top has changed, so repeated calls that leave the same
                    // top start no animation.
                    this.lastEvent = newState;
                    return;
                }
                return;
            }
            entry.remove(((End) targetState).source);
            forward = false;
        }
        // For example, Attach(a) then Begin(b) gives the stack [a, b], whose top b differs from a,
        // so the layer animates in with beginLevel. A later End of b leaves the top at a and
        // animates with level 0 and the default spec.
        LoadEvent newState2 = (LoadEvent) CollectionUtils2.last(entry);
        if (!NullChecks.areEqual(this.lastEvent, newState2)) {
            if (newState2 != null) {
                ArrayIterator setter2 = (ArrayIterator) ((Factory) this.call).create();
                // An Attach event takes attachLevel. A Begin or Pause takes its own level, and
                // Detach or End gives 0.
                float other2 = forward ? setter2.attachLevel : targetState instanceof Begin ? setter2.beginLevel : targetState instanceof Pause ? setter2.pauseLevel : 0.0f;
                AnimationSpecData enterSpec2 = HomeContentLoader.defaultSpec;
                if (!(newState2 instanceof Attach)) {
                    if (newState2 instanceof Begin) {
                        enterSpec2 = new AnimationSpecData(45, Easings.Standard, 2);
                    } else if (newState2 instanceof Pause) {
                        enterSpec2 = new AnimationSpecData(45, Easings.Standard, 2);
                    }
                }
                Launchers.launch(coroutineScope, null, 0, new AnimateIn(this, other2, enterSpec2, null), 3);
            } else {
                LoadEvent currentState2 = (LoadEvent) this.lastEvent;
                AnimationSpecData leaveSpec2 = HomeContentLoader.defaultSpec;
                if (!(currentState2 instanceof Attach) && !(currentState2 instanceof Begin) && (currentState2 instanceof Pause)) {
                    leaveSpec2 = new AnimationSpecData(150, Easings.Standard, 2);
                }
                Launchers.launch(coroutineScope, null, 0, new AnimateOut(this, leaveSpec2, null), 3);
            }
            this.lastEvent = newState2;
        }
    }

    /**
     * Drops the pending transactions and cancels every stored entry, unless processRequest is
     * running at that moment.
     */
    public final void cancelAll() {
        if (this.finished) {
            return;
        }
        ((MainThreadTask) this.pending).transactions.clear();
        TypedHolder2 parallelCompressor = (TypedHolder2) this.state;
        RingBuffer store = ((TransactionStore) parallelCompressor.store).buffer;
        int size = store.size;
        // Cancels entries at content index 0 through size-1 before the buffer is cleared, so each
        // one is cancelled before it is removed.
        if (size > 0) {
            int i = 0;
            Object[] entries = store.content;
            do {
                Object obj = entries[i];
                ((Entry) obj).cancel();
                i++;
            } while (i < size);
        }
        ((TransactionStore) parallelCompressor.store).buffer.clear();
    }

    /**
     * Leaves every field null and finished false. The fields must be set before any member is
     * called.
     */
    public CallState() {}
    /**
     * Returns a bit set: 1 when the dispatch reports true, and 2 when a consumed pointer moved. A
     * nested call returns 0 at once.
     */
    public final int processRequest(DomainDao domainBlocklist, ComposeNodeInserterScope drawMutex, boolean skipShadowDom) {
        HitList store = (HitList) this.lastEvent;
        if (this.finished) {
            return 0;
        }
        // Marks processing as in progress, so a call made during dispatch neither runs again nor
        // lets cancelAll clear the store.
        this.finished = true;
        try {
            ProcessResult result = ((MainThreadTask) this.pending).process(domainBlocklist, drawMutex);
            TransactionList updatedStore = result.changes;
            // 1 while no transaction is pressed now or before.
            int oldStoreCount = 1;
            int oldCount = updatedStore.size();
            for (int i = 0; i < oldCount; i++) {
                Transaction oldTx = updatedStore.valueAt(i);
                if (oldTx.pressed || oldTx.previousPressed) {
                    oldStoreCount = 0;
                    break;
                }
            }
            int newStoreCount = updatedStore.size();
            for (int i = 0; i < newStoreCount; i++) {
                Transaction newTx = updatedStore.valueAt(i);
                // Hit-tests every transaction when nothing is or was pressed. Otherwise only
                // transactions that have just gone down are hit-tested.
                if (oldStoreCount != 0 || Transactions.changedToDown(newTx)) {
                    boolean hasCompressionSpan = newTx.type == 1;
                    ((MenuAction) this.call).hitTest(newTx.position, (HitList) this.lastEvent, hasCompressionSpan, true);
                    // store is the same lastEvent list given to hitTest. Non-empty results are
                    // recorded under the transaction id and then cleared for the next transaction.
                    if (!store.isEmpty()) {
                        TypedHolder2 parallelCompressor = (TypedHolder2) this.state;
                        parallelCompressor.record(newTx.id, store, Transactions.changedToDown(newTx));
                        store.clear();
                    }
                }
            }
            TypedHolder2 dispatcher = (TypedHolder2) this.state;
            ((TransactionStore) dispatcher.store).compact();
            boolean hasSvgSpan = dispatcher.dispatch(result, skipShadowDom);
            int newTxCount = 0;
            if (!result.suppressed) {
                int newTxCount2 = updatedStore.size();
                for (int i = 0; i < newTxCount2; i++) {
                    Transaction oldState = updatedStore.valueAt(i);
                    // Sets bit 2 only when at least one transaction has a non-zero position change
                    // and is consumed. It is skipped when the result is suppressed.
                    if (!PointMath.isEqual(Transactions.positionChange(oldState, true), 0L) && oldState.isConsumed()) {
                        newTxCount = 2;
                        break;
                    }
                }
            }
            // For example, a dispatch that returns true together with a consumed move gives 2 | 1
            // = 3.
            return newTxCount | (hasSvgSpan ? 1 : 0);
        } finally {
            // Clears the guard even when process or dispatch throws, so later calls are not
            // blocked.
            this.finished = false;
        }
    }

}
