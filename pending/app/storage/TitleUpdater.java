/*
 * TitleUpdater packs many unrelated helpers into one class: the constructor chosen sets `kind`,
 * and the three untyped slots `first`, `second` and `third` take a different meaning for each
 * kind. The roles include little-endian byte reading, extracting Data Matrix codewords from a
 * module grid, a per-thread value holder, draw-scope parameter access, content-info accessors,
 * building and dispatching pointer hit paths, decoding bytes into text with switchable charsets,
 * building work requests, creating eager container instances, posting lifecycle events and
 * matching emoji sequences. Each method casts the slots to the types its own constructor stored.
 * Calling a method on an instance built for another role therefore fails with a ClassCastException
 * or reads unrelated data. Within one role, the methods share that role's slot state.
 */
package app.storage;

import app.ui.flows.ActivityContext;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.work.OverwritingInputMerger;
import androidx.work.impl.WorkDatabase_Impl;

import info.syvara.einkbro.database.AppDatabase_Impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.archive.ArchiveException;
import app.barcode.FormatError;
import app.barcode.common.BitGrid;
import app.barcode.common.CharsetEci;
import datamatrix.SymbolSize;
import app.browser.callbacks.BrowserWebView;
import app.collection.MutableVector;
import app.collection.internal.EmptyArrays;
import app.collection.scatter.LongArrays;
import app.collection.scatter.LongObjectMap;
import app.collection.scatter.ObjectList;
import app.collection.scatter.PointerChangeMap;
import app.collection.scatter.ScatterMaps;
import collections.ArrayUtils;
import collections.CollectionUtils;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import app.di.Container;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.qualifier.Qualifier;
import app.emoji.GlyphChecker;
import app.emoji.GlyphInfo;
import app.emoji.GlyphNode;
import app.emoji.GlyphSpan;
import app.emoji.MarkCallback;
import app.emoji.ProcessorState;
import app.emoji.SpanCallback;
import app.emoji.flatbuffer.GlyphTable;
import app.emoji.metadata.GlyphRepository;
import app.filter.LazyChecksum;
import app.flash.NotifyPatchChanged;
import app.flash.NotifyPatchSaved;
import app.flash.ReceiveKeyMessageSuspend;
import app.flash.ReceiveMessageSuspend;
import app.flash.ShowErrorMessage;
import app.flash.ShowMissingKeySuspend;
import app.flash.StartMessageStreamSuspend;
import app.flash.WebViewTracker;
import app.graphics.DrawCanvas;
import app.graphics.context.ContextDrawer;
import app.graphics.drawscope.DrawScopeHost;
import app.input.event.InternalPointerEvent;
import app.input.hit.PointerNode;
import app.input.pointer.HitNode;
import app.inputmethod.ContentInfo;
import app.io.StreamUtils;
import lang.Checks;
import kotlin.reflect.KClass;
import app.lang.functions.Provider;
import app.layout.Coordinates;
import app.node.ModifierNode;
import app.runtime.MainThread;
import app.runtime.collection.ThreadMap;
import app.runtime.collection.ThreadMapDefaults;
import app.state.StateObject;
import app.support.DispatchTask;
import app.support.TranslationLanguageLookup;
import kotlin.text.RegexOption;
import kotlin.text.Regex;
import text.StringMatchUtilsKt;
import app.text.input.KeyboardActionSet;
import a1.k_2;
import app.unit.ScreenDensity;
import app.work.ContentTriggers;
import app.work.JobConstraints;
import app.work.JobData;
import app.work.WorkRecord;
import app.work.model.JobSpec;

/**
 * Implements ContentInfo, but the content accessors only make sense for instances whose slots hold
 * a Uri and a ClipDescription.
 */
public final class TitleUpdater implements ContentInfo {

    /**
     * Fixed at construction and used to choose a role; toString only treats 17 specially, and
     * every other method trusts the caller to use the matching kind.
     */
    public final int kind;

    /**
     * The three slots are reassigned by several methods, for example build, flushBytes and
     * postDispatch, so their contents change over an instance's life.
     */
    public Object first;
    public Object second;
    public Object third;

    public TitleUpdater(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Combines two bytes as unsigned little-endian; for example bytes {0x34, 0x12} at offset 0
     * give 0x1234 = 4660. It needs offset + 1 < bytes.length.
     */
    public static int readUnsignedShortLe(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff;
        return (bytes[offset + 1] & 0xff) << 8 | low;
    }

    /**
     * Makes a glyph span behave as one unit on delete: one key press removes the whole span rather
     * than one char of it, and returns true only when something was deleted.
     */
    public static boolean deleteSpanAtSelection(Editable editable, KeyEvent event, boolean forward) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Acts only on a collapsed cursor; a real selection or a missing selection (-1) falls
            // through to false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                GlyphSpan[] spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // For a span covering 5..7, a forward delete at 5, a backward delete at 7,
                        // or any delete with the cursor at 6 removes chars 5..7; only the first
                        // matching span is deleted.
                        if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Fails with an ArchiveException whenever StreamUtils.read reports a count other than length,
     * so callers get either a full buffer or an exception.
     */
    public static void readFully(InputStream stream, byte[] buffer, int length) throws IOException {
        if (StreamUtils.read(stream, buffer, 0, length) != length) {
            throw new ArchiveException("Could not fill buffer");
        }
    }

    /**
     * Uses the 8-byte scratch buffer from kind 11, so concurrent calls on one instance would share
     * it. For bytes.length 10 and offset 6, four bytes are copied and the top four bytes of the
     * result are zero. An offset beyond bytes.length gives a negative copy length and arraycopy
     * throws.
     */
    public long readLongLe(int offset, byte[] bytes) {
        int remaining = bytes.length - offset;
        byte[] buffer = (byte[]) this.third;
        if (remaining < 8) {
            // a short tail is padded with zeros
            Arrays.fill(buffer, (byte) 0);
        }
        // Copies at most 8 bytes; when fewer remain, the zero fill above supplies the missing
        // high-order bytes.
        System.arraycopy(bytes, offset, buffer, 0, Math.min(bytes.length - offset, 8));
        // Assembles the value from buffer[7] down to buffer[0], so buffer[0] ends up as the least
        // significant byte.
        return (((((((long) (buffer[7] & 0xff) << 8 | buffer[6] & 0xff) << 8 | buffer[5] & 0xff) << 8
                | buffer[4] & 0xff) << 8 | buffer[3] & 0xff) << 8 | buffer[2] & 0xff) << 8 | buffer[1] & 0xff) << 8
                | buffer[0] & 0xff;
    }

    /**
     * Reads one module from the border-free grid in `first` and sets the same position in
     * `second`, so `second` records every module consumed. Note that set and get take (column,
     * row).
     */
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        // positions outside the grid wrap around to the opposite edge
        if (row < 0) {
            row += numRows;
            // Wrapping a negative row shifts the column by 4 - ((numRows + 4) & 7): for 12 rows
            // that is 4 - 0 = 4, and for 10 rows it is 4 - 6 = -2.
            column += 4 - (numRows + 4 & 7);
        }
        if (column < 0) {
            column += numColumns;
            // A negative column wraps by adding numColumns and shifts the row by 4 - ((numColumns
            // + 4) & 7). The row check below then pulls a row pushed past the bottom back into
            // range.
            row += 4 - (numColumns + 4 & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        ((BitGrid) this.second).set(column, row);
        return ((BitGrid) this.first).get(column, row);
    }

    /**
     * Builds one byte from eight modules, most significant bit first, in this order: (row-2,
     * col-2), (row-2, col-1), (row-1, col-2), (row-1, col-1), (row-1, col), (row, col-2), (row,
     * col-1), (row, col). If only the last two are set, the result is 3.
     */
    public int readMappedByte(int row, int column, int numRows, int numColumns) {
        int rowBefore2 = row - 2;
        int columnBefore2 = column - 2;
        int value = (readModule(rowBefore2, columnBefore2, numRows, numColumns) ? 1 : 0) << 1;
        int columnBefore1 = column - 1;
        value = (readModule(rowBefore2, columnBefore1, numRows, numColumns) ? value | 1 : value) << 1;
        int rowBefore1 = row - 1;
        value = (readModule(rowBefore1, columnBefore2, numRows, numColumns) ? value | 1 : value) << 1;
        value = (readModule(rowBefore1, columnBefore1, numRows, numColumns) ? value | 1 : value) << 1;
        value = (readModule(rowBefore1, column, numRows, numColumns) ? value | 1 : value) << 1;
        value = (readModule(row, columnBefore2, numRows, numColumns) ? value | 1 : value) << 1;
        value = (readModule(row, columnBefore1, numRows, numColumns) ? value | 1 : value) << 1;
        if (readModule(row, column, numRows, numColumns)) {
            return value | 1;
        }
        return value;
    }

    /**
     * Stores a value per thread. The main thread writes `third` directly without locking, while
     * other threads get an entry keyed by thread id in the ThreadMap held by the AtomicReference
     * in `first`.
     */
    public void setValue(Object value) {
        long id = Thread.currentThread().getId();
        // This fast path means the main thread's value is never kept in the map, so getValue must
        // check the same id first.
        if (id == MainThread.id) {
            this.third = value;
            return;
        }
        // Writers from other threads are serialized on the lock object in `second`. An existing
        // entry is overwritten in place; otherwise the published map is replaced with the one
        // returned by `with`.
        synchronized (this.second) {
            ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
            int index = map.find(id);
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) this.first).set(map.with(id, value));
        }
    }

    /**
     * These draw setters and getters go straight through to the params of the DrawScopeHost held
     * in `third` (kind 15), so changes are visible to anything else sharing that host.
     */
    public void setCanvas(DrawCanvas canvas) {
        ((DrawScopeHost) this.third).params.canvas = canvas;
    }

    public void setDensity(ScreenDensity density) {
        ((DrawScopeHost) this.third).params.density = density;
    }

    public void setLayoutDirection(k_2 direction) {
        ((DrawScopeHost) this.third).params.direction = direction;
    }

    public void setSize(long size) {
        ((DrawScopeHost) this.third).params.size = size;
    }

    @Override
    public Object getInputContentInfo() {
        return null;
    }

    @Override
    public Uri getContentUri() {
        // getContentUri, getDescription and getLinkUri return `first`, `second` and `third` as
        // they stand; getInputContentInfo always returns null, and requestPermission does nothing.
        return (Uri) this.first;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) this.third;
    }

    /**
     * Records the chain of modifier nodes hit by one pointer, from outermost to innermost, into
     * the HitNode tree in `second`. It reuses existing tree nodes where the chain matches, and
     * collects the nodes touched for this pointer in the map in `third`.
     */
    public void addHitPath(long pointerId, List nodes, boolean prune) {
        HitNode root = (HitNode) this.second;
        LongObjectMap hitNodes = (LongObjectMap) this.third;
        // Empties the map while keeping its capacity: metadata is reset to empty, the byte at
        // index `capacity` is set to 0xFF, values are nulled, and growthLimit is recomputed. For
        // capacity 7, that byte is the top byte of group 0 (shift 56).
        hitNodes.size = 0;
        long[] metadata = hitNodes.metadata;
        if (metadata != ScatterMaps.EMPTY_GROUP) {
            ArrayUtils.fillEmpty(metadata);
            long[] currentMetadata = hitNodes.metadata;
            int capacity = hitNodes.capacity;
            int index = capacity >> 3;
            long group = currentMetadata[index];
            // Because the map is cleared on every call, after this method it holds entries for
            // `pointerId` only.
            long mask = 255L << ((capacity & 7) << 3);
            currentMetadata[index] = group & ~mask | mask;
        }
        ArrayUtils.clear(hitNodes.values, 0, hitNodes.capacity);
        hitNodes.growthLimit = ScatterMaps.loadedCapacity(hitNodes.capacity) - hitNodes.size;
        int size = nodes.size();
        HitNode parent = root;
        int merging = 1;
        // Each node becomes the parent for the next, so the list turns into one path down the
        // tree.
        for (int n = 0; n < size; n++) {
            ModifierNode modifierNode = (ModifierNode) nodes.get(n);
            PointerNode node;
            attach: {
                // While merging, a child of the current parent with an equal modifierNode is
                // reused: it is marked hit and gains this pointer id. This lets several pointers
                // share the nodes they have in common.
                if (merging != 0) {
                    MutableVector children = parent.children;
                    int count = children.size;
                    Object match;
                    search: {
                        if (count > 0) {
                            Object[] content = children.content;
                            int k = 0;
                            do {
                                match = content[k];
                                if (Checks.areEqual(((PointerNode) match).modifierNode, modifierNode)) {
                                    break search;
                                }
                                k++;
                            } while (k < count);
                        }
                        match = null;
                    }
                    node = (PointerNode) match;
                    if (node != null) {
                        node.isHit = true;
                        node.pointerIds.add(pointerId);
                        Object list = hitNodes.get(pointerId);
                        if (list == null) {
                            ObjectList created = new ObjectList();
                            list = created;
                            hitNodes.put(pointerId, created);
                        }
                        ((ObjectList) list).add(node);
                        break attach;
                    }
                    // On the first node with no matching child, merging stops for good, and every
                    // later node in the list is created fresh under the previous one.
                    merging = 0;
                }
                // A new node is not marked isHit here, unlike a reused one, but it is still added
                // to this pointer's list and appended to the parent's children.
                node = new PointerNode(modifierNode);
                node.pointerIds.add(pointerId);
                Object list = hitNodes.get(pointerId);
                if (list == null) {
                    ObjectList created = new ObjectList();
                    list = created;
                    hitNodes.put(pointerId, created);
                }
                ((ObjectList) list).add(node);
                parent.children.add(node);
            }
            parent = node;
        }
        // With pruning, every pointer key in the map, in practice only `pointerId`, together with
        // its node list is passed to removeHits on each root child.
        if (prune) {
            long[] keys = hitNodes.keys;
            Object[] values = hitNodes.values;
            long[] groups = hitNodes.metadata;
            int last = groups.length - 2;
            if (last >= 0) {
                int g = 0;
                // walk every occupied slot of the map
                while (true) {
                    long group = groups[g];
                    // A group is skipped only when each of its eight metadata bytes has its top
                    // bit set and its lowest bit clear; inside a group, a byte below 128 marks an
                    // occupied slot.
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before `last`, and 7 when g == last,
                        // because ~(g - last) >>> 31 is 1 only when g equals last.
                        int slots = 8 - (~(g - last) >>> 31);
                        for (int s = 0; s < slots; s++) {
                            if ((group & 0xffL) < 128L) {
                                int slot = (g << 3) + s;
                                long key = keys[slot];
                                ObjectList list = (ObjectList) values[slot];
                                MutableVector children = root.children;
                                int count = children.size;
                                if (count > 0) {
                                    Object[] content = children.content;
                                    int k = 0;
                                    do {
                                        ((PointerNode) content[k]).removeHits(key, list);
                                        k++;
                                    } while (k < count);
                                }
                            }
                            group >>= 8;
                        }
                        // Only the last group scans fewer than eight slots, so this return ends
                        // the walk right after it.
                        if (slots != 8) {
                            return;
                        }
                    }
                    if (g == last) {
                        return;
                    }
                    g++;
                }
            }
        }
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.second;
    }

    /**
     * Keeps only the low 8 bits, so every char in the pending builder stays in 0..255 and can
     * later be turned back into the same byte with ISO-8859-1.
     */
    public void appendByte(char c) {
        ((StringBuilder) this.first).append((char) (c & 0xff));
    }

    /**
     * Bytes collected so far are decoded with the old charset before the switch, so the new
     * charset applies only to later bytes. An unknown ECI value throws FormatError and leaves the
     * charset unchanged.
     */
    public void appendEci(int value) throws FormatError {
        flushBytes();
        CharsetEci eci = CharsetEci.forValue(value);
        if (eci == null) {
            throw FormatError.getInstance();
        }
        this.third = Charset.forName(eci.name());
    }

    /**
     * Produces a WorkRecord from the current id, spec and tags, then readies the builder for reuse
     * with a fresh id and a new copy of the spec. The tags set is handed to the record itself, not
     * copied, so later tag changes through this builder reach the returned record too.
     */
    public WorkRecord build() {
        UUID id = (UUID) this.first;
        JobSpec spec = (JobSpec) this.second;
        HashSet tags = (HashSet) this.third;
        WorkRecord record = new WorkRecord();
        record.id = id;
        record.spec = spec;
        record.tags = tags;
        JobConstraints constraints = spec.constraints;
        // An expedited job with content URI triggers, or one that requires battery-not-low,
        // charging or idle, is rejected. Network and storage-not-low requirements are allowed.
        int hasUnsupported = constraints.triggers.uris.size() > 0 || constraints.requiresBatteryNotLow
                || constraints.requiresCharging || constraints.requiresDeviceIdle ? 1 : 0;
        if (((JobSpec) this.second).expedited && hasUnsupported != 0) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        // Replacing the id and the spec after creating the record keeps the returned record's spec
        // from changing when the builder is edited further; the copy's id is then set to the new
        // UUID string.
        this.first = UUID.randomUUID();
        Object converter = JobSpec.converter;
        JobSpec previous = (JobSpec) this.second;
        JobSpec copy = new JobSpec();
        copy.state = 1;
        copy.output = copy.input = JobData.EMPTY;
        copy.constraints = JobConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = previous.id;
        copy.workerClassName = previous.workerClassName;
        copy.state = previous.state;
        copy.inputMergerClassName = previous.inputMergerClassName;
        JobData input = previous.input;
        copy.input = new JobData(input);
        JobData output = previous.output;
        copy.output = new JobData(output);
        copy.initialDelay = previous.initialDelay;
        copy.intervalDuration = previous.intervalDuration;
        copy.flexDuration = previous.flexDuration;
        JobConstraints previousConstraints = previous.constraints;
        JobConstraints constraintsCopy = new JobConstraints(0);
        constraintsCopy.networkType = 1;
        constraintsCopy.contentTriggerUpdateDelay = -1L;
        constraintsCopy.contentTriggerMaxDelay = -1L;
        constraintsCopy.triggers = new ContentTriggers();
        constraintsCopy.requiresCharging = previousConstraints.requiresCharging;
        constraintsCopy.requiresDeviceIdle = previousConstraints.requiresDeviceIdle;
        constraintsCopy.networkType = previousConstraints.networkType;
        constraintsCopy.requiresBatteryNotLow = previousConstraints.requiresBatteryNotLow;
        constraintsCopy.requiresStorageNotLow = previousConstraints.requiresStorageNotLow;
        constraintsCopy.triggers = previousConstraints.triggers;
        copy.constraints = constraintsCopy;
        copy.runAttemptCount = previous.runAttemptCount;
        copy.backoffPolicy = previous.backoffPolicy;
        copy.backoffDelayDuration = previous.backoffDelayDuration;
        copy.periodStartTime = previous.periodStartTime;
        copy.minimumRetentionDuration = previous.minimumRetentionDuration;
        copy.scheduleRequestedAt = previous.scheduleRequestedAt;
        copy.expedited = previous.expedited;
        copy.outOfQuotaPolicy = previous.outOfQuotaPolicy;
        this.second = copy;
        copy.id = ((UUID) this.first).toString();
        return record;
    }

    /**
     * Calls get on each eager factory against the root scope of the container in `first`, so
     * singletons marked eager are created up front. The order follows HashSet iteration and is not
     * defined.
     */
    public void createEagerInstances() {
        HashSet factories = (HashSet) this.third;
        if (!factories.isEmpty()) {
            Container container = (Container) this.first;
            if (container.logger.isAt(Level.DEBUG)) {
                container.logger.debug("Creating eager instances ...");
            }
            InstanceContext context = new InstanceContext(container, container.scopeRegistry.rootScope, null);
            for (InstanceFactory factory : (HashSet<InstanceFactory>) factories) {
                factory.get(context);
            }
        }
        // The set is cleared even when it was already empty, so each registered factory is created
        // eagerly at most once across repeated calls.
        factories.clear();
    }

    /**
     * Dispatches an event through the hit tree in a main pass and then a final pass, and returns
     * true if any child reported true in either pass. If buildCache rejects the event, nothing is
     * dispatched and the result is false.
     */
    public boolean dispatchChanges(InternalPointerEvent event, boolean isInBounds) {
        HitNode root = (HitNode) this.second;
        if (root.buildCache((PointerChangeMap) event.changes, (Coordinates) this.first, event, isInBounds)) {
            MutableVector children = root.children;
            int count = children.size;
            int dispatched;
            if (count > 0) {
                Object[] content = children.content;
                int k = 0;
                dispatched = 0;
                do {
                    // The child call comes before the `&&`, so every child receives the main pass
                    // even after an earlier one has reported true.
                    if (!((PointerNode) content[k]).dispatchMainPass(event, isInBounds) && dispatched == 0) {
                        dispatched = 0;
                    } else {
                        dispatched = 1;
                    }
                } while (++k < count);
            } else {
                dispatched = 0;
            }
            int finalCount = children.size;
            int finalDispatched;
            if (finalCount > 0) {
                Object[] content = children.content;
                int k = 0;
                finalDispatched = 0;
                do {
                    if (!((PointerNode) content[k]).dispatchFinalPass(event) && finalDispatched == 0) {
                        finalDispatched = 0;
                    } else {
                        finalDispatched = 1;
                    }
                } while (++k < finalCount);
            } else {
                finalDispatched = 0;
            }
            // cleanUp runs only after both passes have reached all children.
            root.cleanUp(event);
            if (finalDispatched != 0 || dispatched != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Moves pending bytes from `first` into the result in `second`, starting a new pending
     * builder. For ISO-8859-1 the chars are taken as they are; for any other charset, bytes C3 A9
     * under UTF-8 become "é".
     */
    public void flushBytes() {
        Charset charset = (Charset) this.third;
        Charset latin1 = StandardCharsets.ISO_8859_1;
        // With ISO-8859-1 and no result yet, the pending builder itself becomes the result, which
        // avoids a copy.
        if (charset.equals(latin1)) {
            if (((StringBuilder) this.first).length() > 0) {
                StringBuilder result = (StringBuilder) this.second;
                if (result == null) {
                    this.second = (StringBuilder) this.first;
                    this.first = new StringBuilder();
                    return;
                }
                result.append((StringBuilder) this.first);
                this.first = new StringBuilder();
                return;
            }
        } else if (((StringBuilder) this.first).length() > 0) {
            // Encoding with ISO-8859-1 recovers the exact bytes stored by appendByte before they
            // are decoded with the current charset.
            byte[] bytes = ((StringBuilder) this.first).toString().getBytes(latin1);
            this.first = new StringBuilder();
            StringBuilder result = (StringBuilder) this.second;
            if (result == null) {
                this.second = new StringBuilder(new String(bytes, (Charset) this.third));
                return;
            }
            result.append(new String(bytes, (Charset) this.third));
        }
    }

    /**
     * Returns the calling thread's value: `third` for the main thread, otherwise the entry found
     * in the current map snapshot. A thread that never called setValue gets null.
     */
    public Object getValue() {
        long id = Thread.currentThread().getId();
        if (id == MainThread.id) {
            return this.third;
        }
        // Reads without locking; the AtomicReference gives a consistent snapshot even while a
        // writer is replacing the map.
        ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
        int index = map.find(id);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    public DrawCanvas getCanvas() {
        return ((DrawScopeHost) this.third).params.canvas;
    }

    /**
     * Throws through Checks.throwUninitialized if keyboardActions was never set; the `throw null`
     * after it only satisfies the compiler's flow rules.
     */
    public KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet keyboardActions = (KeyboardActionSet) this.second;
        if (keyboardActions == null) {
            Checks.throwUninitialized("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public long getSize() {
        return ((DrawScopeHost) this.third).params.size;
    }

    /**
     * Caches in the low two bits of info.status whether the sequence can already be drawn: 0 means
     * not yet checked, 1 means no, and 2 means yes. Bit 4 is kept as it is and other bits are
     * dropped.
     */
    public boolean hasGlyph(CharSequence text, int start, int end, GlyphInfo info) {
        // The check runs only while the status is 0, so each GlyphInfo is tested at most once.
        if ((info.status & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.third;
            GlyphTable table = info.getMetadata();
            int offset = table.offsetOf(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // Uses a per-thread StringBuilder to copy text[start, end), so concurrent callers on
            // different threads do not share one builder.
            ThreadLocal cache = GlyphChecker.builderCache;
            if (cache.get() == null) {
                cache.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) cache.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            TextPaint paint = checker.paint;
            String sequence = builder.toString();
            int graphicsFlag = androidx.core.graphics.c_2.a;
            boolean found = androidx.core.graphics.b_2.a(paint, sequence);
            int flags = info.status & 4;
            // The helper's boolean result sets status 2 when the glyph is found and 1 when it is
            // not.
            info.status = found ? flags | 2 : flags | 1;
        }
        return (info.status & 3) == 2;
    }

    /**
     * Reports a change when the state's current snapshot differs from the one recorded at
     * construction, or when any instance further down the `second` chain reports one. A null
     * `next` ends the chain.
     */
    public boolean hasChanged() {
        if (((StateObject) this.first).snapshot == this.third) {
            TitleUpdater next = (TitleUpdater) this.second;
            if (next == null || !next.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Only kind 17 overrides the string form: it first flushes pending bytes, then returns the
        // decoded text, or "" when nothing was appended.
        switch (this.kind) {
            case 17:
                {
                    flushBytes();
                    StringBuilder result = (StringBuilder) this.second;
                    return result == null ? "" : result.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Runs the task from the previous call directly, then queues a new DispatchTask for this event
     * at the front of the handler's queue and keeps it in `third` for the next call.
     */
    public void postDispatch(androidx.lifecycle.Lifecycle.Event event) {
        DispatchTask lastTask = (DispatchTask) this.third;
        if (lastTask != null) {
            lastTask.run();
        }
        DispatchTask task = new DispatchTask((androidx.lifecycle.LifecycleRegistry) this.first, event);
        this.third = task;
        ((Handler) this.second).postAtFrontOfQueue(task);
    }

    /**
     * Walks the glyph trie over text[start, end) one code point at a time and calls callback for
     * each complete match, up to maxMatches or until callback returns false. It requires start <
     * text.length(), because the first code point is read unconditionally.
     */
    public Object process(CharSequence text, int start, int end, int maxMatches, boolean replaceAll, SpanCallback callback) {
        ProcessorState state = new ProcessorState((GlyphNode) ((GlyphRepository) this.second).root);
        int codePoint = Character.codePointAt(text, start);
        boolean keepGoing = true;
        int matches = 0;
        outer: while (true) {
            int matchStart = start;
            while (start < end && matches < maxMatches && keepGoing) {
                SparseArray children = ((GlyphNode) state.currentNode).children;
                GlyphNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (GlyphNode) children.get(codePoint);
                }
                // 1: no match, 2: keep matching, 3: match complete
                int action;
                // Outside a match, a code point with a trie child starts a match with count 1;
                // without a child it is a miss.
                if (state.mode != 2) {
                    if (next == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.mode = 2;
                        state.currentNode = next;
                        state.matchCount = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    state.currentNode = next;
                    state.matchCount++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    GlyphNode current = (GlyphNode) state.currentNode;
                    if (current.data != null) {
                        // A match of one code point is reported only when isEmojiStyle() is true;
                        // longer matches need only data on the current node.
                        if (state.matchCount == 1) {
                            if (!state.isEmojiStyle()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.flushNode = (GlyphNode) state.currentNode;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.flushNode = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.lastCodePoint = codePoint;
                // A miss restarts scanning one code point after matchStart, so overlapping starts
                // are tried. An advance moves past the current code point.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // A completed match does not consume the current code point: the outer
                        // loop sets matchStart to it and checks it again from the trie root.
                        // Without replaceAll, a glyph that hasGlyph reports as drawable gets no
                        // callback and does not count toward maxMatches.
                        if (!replaceAll && hasGlyph(text, matchStart, start, ((GlyphNode) state.flushNode).data)) {
                            continue outer;
                        }
                        keepGoing = callback.handle(text, matchStart, start, ((GlyphNode) state.flushNode).data);
                        matches++;
                        continue outer;
                    }
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(text, start);
                    }
                    continue;
                }
                start = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart;
                if (start < end) {
                    codePoint = Character.codePointAt(text, start);
                }
                continue outer;
            }
            // A match still open at the end of the range is reported under the same rules as
            // inside the loop. The trie A→B with data on text "AB" reports [0, 2) here.
            if (state.mode == 2 && ((GlyphNode) state.currentNode).data != null
                    && (state.matchCount > 1 || state.isEmojiStyle()) && matches < maxMatches && keepGoing
                    && (replaceAll || !hasGlyph(text, matchStart, start, ((GlyphNode) state.currentNode).data))) {
                callback.handle(text, matchStart, start, ((GlyphNode) state.currentNode).data);
            }
            return callback.getResult();
        }
    }

    /**
     * Reads exactly four bytes into the 4-byte buffer of kind 11 and combines them little-endian:
     * bytes 01 00 00 00 give 1. A short stream throws ArchiveException.
     */
    public int readIntLe(InputStream stream) throws IOException {
        byte[] buffer = (byte[]) this.second;
        readFully(stream, buffer, 4);
        int low = buffer[0] & 0xff | (buffer[1] & 0xff) << 8;
        int byte2 = buffer[2] & 0xff;
        return low | ((buffer[3] & 0xff) << 8 | byte2) << 16;
    }

    /**
     * Kind 10 keeps the text and a case-insensitive, multiline regex. The regex finds a line
     * beginning with "!", then "checksum", then separators, and captures the run of word, '+', '/'
     * and '=' characters that follows.
     */
    public TitleUpdater(String text) {
        this.kind = 10;
        this.first = text;
        // Group 1 of this regex holds the captured value; the match must end at a line break, so a
        // final line without a newline is not matched.
        this.second = new Regex("^\\s*!\\s*checksum[\\s\\-:]+([\\w+/=]+).*\\r?\\n",
                CollectionUtils.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.MULTILINE}));
        android.support.v4.media.session.b_2.G(new LazyChecksum(this, 0));
        this.third = android.support.v4.media.session.b_2.G(new LazyChecksum(this, 1));
    }

    /**
     * Kind 2 keeps only the class, qualifier and parameter provider; the bundle and store
     * arguments are not kept.
     */
    public TitleUpdater(KClass type, Qualifier qualifier, Provider parameters, Bundle bundle,
            androidx.lifecycle.ViewModelStore owner) {
        this.kind = 2;
        this.first = type;
        this.second = qualifier;
        this.third = parameters;
    }

    /**
     * Kind 12 owns a new LifecycleRegistry and a Handler bound to the calling thread's Looper, so
     * it must be built on a thread that has one. `third` starts as null, so the first postDispatch
     * has no earlier task to run.
     */
    public TitleUpdater(androidx.lifecycle.LifecycleOwner owner) {
        this.kind = 12;
        this.first = new androidx.lifecycle.LifecycleRegistry(owner);
        this.second = new Handler();
    }

    /**
     * Kind 19 holds the work database and two statements built on it.
     */
    public TitleUpdater(WorkDatabase_Impl workDatabase) {
        this.kind = 19;
        this.first = workDatabase;
        new HistoryItem(workDatabase, 17);
        this.second = new SharedStatement(workDatabase, 22);
        this.third = new SharedStatement(workDatabase, 23);
    }

    /**
     * Kind 4 keeps only the activity context.
     */
    public TitleUpdater(ActivityContext activityContext) {
        this.kind = 4;
        this.first = activityContext;
    }

    /**
     * Kind 1 checks that the grid matches a known symbol size, then copies its data regions into
     * `first` and creates an empty grid of the same size in `second`, which readModule uses to
     * mark modules read.
     */
    public TitleUpdater(BitGrid grid) throws FormatError {
        this.kind = 1;
        int height = grid.height;
        // Heights outside 8..144, odd heights and odd widths all throw FormatError, as does a size
        // missing from the table.
        if (height >= 8 && height <= 144) {
            int odd = height & 1;
            if (odd == 0) {
                int width = grid.width;
                SymbolSize[] sizes = SymbolSize.all;
                if (odd != 0 || (width & 1) != 0) {
                    throw FormatError.getInstance();
                }
                SymbolSize[] candidates = SymbolSize.all;
                // The first table entry whose rows and columns equal the grid's height and width
                // is kept in `third`.
                for (int n = 0; n < 48; n++) {
                    SymbolSize symbolSize = candidates[n];
                    int rows = symbolSize.rows;
                    if (rows == height) {
                        int columns = symbolSize.columns;
                        if (columns == width) {
                            this.third = symbolSize;
                            if (grid.height != rows) {
                                throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                            }
                            int regionRows = symbolSize.regionRows;
                            int regionsDown = rows / regionRows;
                            int regionColumns = symbolSize.regionColumns;
                            int regionsAcross = columns / regionColumns;
                            // copy the data regions without their alignment borders
                            BitGrid mapped = new BitGrid(regionsAcross * regionColumns, regionsDown * regionRows);
                            // Each region in the source is framed by a one-module border, hence
                            // the stride of regionRows + 2 and the offset of 1. With 8-row
                            // regions, the second region's source rows 11..18 land on rows 8..15.
                            for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                                int rowOffset = regionRow * regionRows;
                                for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                                    int columnOffset = regionColumn * regionColumns;
                                    for (int r = 0; r < regionRows; r++) {
                                        int readRow = (regionRows + 2) * regionRow + 1 + r;
                                        int writeRow = rowOffset + r;
                                        for (int col = 0; col < regionColumns; col++) {
                                            if (grid.get((regionColumns + 2) * regionColumn + 1 + col, readRow)) {
                                                mapped.set(columnOffset + col, writeRow);
                                            }
                                        }
                                    }
                                }
                            }
                            this.first = mapped;
                            this.second = new BitGrid(mapped.width, mapped.height);
                            return;
                        }
                    }
                }
                throw FormatError.getInstance();
            }
        }
        throw FormatError.getInstance();
    }

    /**
     * Kind 6 holds the container, a concurrent map, and the set of eager factories drained by
     * createEagerInstances.
     */
    public TitleUpdater(Container container) {
        this.kind = 6;
        this.first = container;
        this.second = new ConcurrentHashMap<>();
        this.third = new HashSet<>();
    }

    /**
     * Kind 17 starts with ISO-8859-1 and a pending builder of the given capacity; the result in
     * `second` stays null until the first flush.
     */
    public TitleUpdater(int capacity) {
        this.kind = 17;
        this.third = StandardCharsets.ISO_8859_1;
        this.first = new StringBuilder(capacity);
    }

    /**
     * Kind 18 holds the layout coordinates used by dispatchChanges, a root HitNode, and a
     * pointer-id map initialized for about 10 entries.
     */
    public TitleUpdater(Coordinates coordinates) {
        this.kind = 18;
        this.first = coordinates;
        this.second = new HitNode(1);
        LongObjectMap map = new LongObjectMap();
        map.metadata = ScatterMaps.EMPTY_GROUP;
        map.keys = LongArrays.EMPTY;
        map.values = EmptyArrays.objects;
        map.initialize(ScatterMaps.unloadedCapacity(10));
        this.third = map;
    }

    /**
     * Kind 0 keeps the app database, a HistoryItem in `second` and an UpdateAdapter in `third`.
     */
    public TitleUpdater(AppDatabase_Impl appDatabase) {
        this.kind = 0;
        this.first = appDatabase;
        this.second = new HistoryItem(appDatabase, 1);
        this.third = new UpdateAdapter(appDatabase, 1);
        new UpdateAdapter(appDatabase, 2);
        new SharedStatement(appDatabase, 2);
    }

    /**
     * The byte argument is ignored; `i` alone selects the kind and how the slots are filled.
     */
    public TitleUpdater(byte b, int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.third = new TranslationLanguageLookup();
                return;
            case 11:
                // Kind 11 scratch buffers: `second` holds 4 bytes for readIntLe and `third` holds
                // 8 bytes for readLongLe.
                this.first = new byte[2];
                this.second = new byte[4];
                this.third = new byte[8];
                return;
            case 13:
                return;
            case 17:
                this.third = StandardCharsets.ISO_8859_1;
                this.first = new StringBuilder();
                return;
            default:
                // Every kind not listed above becomes a per-thread holder: an AtomicReference to
                // an empty ThreadMap, plus a lock object for setValue.
                this.first = new AtomicReference<>(ThreadMapDefaults.empty);
                this.second = new Object();
                return;
        }
    }

    /**
     * Kind 15 keeps the draw host in `third` before creating the drawer, which receives this
     * instance.
     */
    public TitleUpdater(DrawScopeHost host) {
        this.kind = 15;
        this.third = host;
        this.first = new ContextDrawer(this);
    }

    /**
     * Kind 16 starts a work request builder: a random id, a JobSpec named after the worker class,
     * that class name as the first tag, and OverwritingInputMerger as the input merger.
     */
    public TitleUpdater(Class workerClass) {
        this.kind = 16;
        this.third = new HashSet<>();
        this.first = UUID.randomUUID();
        this.second = new JobSpec(((UUID) this.first).toString(), workerClass.getName());
        String name = workerClass.getName();
        ((HashSet) this.third).add(name);
        ((JobSpec) this.second).inputMergerClassName = OverwritingInputMerger.class.getName();
    }

    /**
     * Kind 5 needs `second` and `third` assigned before the loop, because process reads the
     * repository and, through hasGlyph, the checker.
     */
    public TitleUpdater(GlyphRepository repository, TranslationLanguageLookup lookup, GlyphChecker checker, Set set) {
        this.kind = 5;
        this.first = lookup;
        this.second = repository;
        this.third = checker;
        // Each int[] of code points is turned into a string and run through process with at most
        // one match and replaceAll, marking that sequence through its own MarkCallback.
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String emojiString = new String(codePoints, 0, codePoints.length);
                MarkCallback callback = new MarkCallback(emojiString);
                process(emojiString, 0, emojiString.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 9 records the state's snapshot at construction; hasChanged compares it with the current
     * snapshot, and `next` links to further instances to check.
     */
    public TitleUpdater(StateObject state, TitleUpdater next) {
        this.kind = 9;
        this.first = state;
        this.second = next;
        this.third = state.snapshot;
    }
}
