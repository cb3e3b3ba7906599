/*
 * Adapts several unrelated two-argument callbacks to one Function2 type: a constructor fixes an
 * integer kind and one captured object, and each invoke call switches on that kind, casts its
 * arguments and the capture, and runs one branch. The branches store a username and password and
 * then refresh an activity, redraw a title label or a URL scheme editor in a Composer, pass
 * selected text and a position to an EPUB reader, or find the next delimiter in a character
 * sequence as an (index, length) pair. The largest branch handles a drag on a lazy list. It adds
 * the drag to the list state's stored offset and starts an edge scroll when the dragged item nears
 * either bound. When no scroll is running and the state's mutex can be taken, it looks for a
 * visible item under the dragged one. Instances keep no mutable state of their own, but the drag
 * branch reads and writes the shared LazyListState.
 */
package app.reader.ui;

import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.EpubReaderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.emulator.callbacks.Function2;
import util.AppUtils;
import app.util2.AppUtils2;
import app.util2.TypefaceLoader;
import lazylist.DragController;
import app.lazylist.FloatOffset;
import app.lazylist.LayoutChild;
import lazylist.LayoutInfo;
import lazylist.LazyListState;
import lazylist.ScrollController;
import lazylist.ScrollDirection;
import lazylist.ScrollFrame;
import lazylist.ScrollLoop;
import lazylist.ScrollToChild;
import lazylist.SettleAction;
import app.lazylist.SwitchLambda;
import callbacks.SettingsStore;
import app.ui.ComposeActivity;
import app.ui.UserAgentDialogFragment;
import dialogs.UserAgentMode;
import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.SettingsComponents;
import app.reader.ui2.SearchEngineScreens;
import app.reader.ui2.SearchEngineUi;
import screens.SiteEntry;
import app.userscripts.ScriptInfo;
import settings.ConfigManager;
import settings.ConfigStore;
import actions.ConfigUpdate;
import filters.ChildFilter;
import android.support.v4.media.session.IntSizeConversions;
import q5.Intrinsics;
import kotlin.reflect.KProperty;
import input.Transaction;
import androidx.compose.ui.geometry.Rect;
import app.geometry.SizeUtils;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import text.StringMatchUtilsKt;
import text.StringUtils;
import collections.CollectionUtils2;
import labels.TitleLabel;

/**
 * The kinds of MultiLambda but kinds 3, 4 and 6 (its constructors, fields and kinds 3, 4 and 6 are in the build, in
 * src/main/java/app/reader/ui/MultiLambda.java).
 *
 * Single Function2 whose behaviour is chosen by kind. The meaning and type of capture depend on
 * kind, and each branch of invoke casts it to the type that branch expects, so a mismatched pair
 * fails with a ClassCastException at call time.
 */
public final class MultiLambda implements Function2 {
    /**
     * Stores the pair as given, with no check that capture suits kind, so a mismatch only surfaces
     * when invoke casts it.
     */
    public MultiLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    /**
     * Takes capture first and kind last. Every branch, default included, stores obj as capture, so
     * the result equals new MultiLambda(kind, obj).
     */
    public MultiLambda(Object obj, int flags, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.capture = obj;
                return;
            case 1:
                this.capture = obj;
                return;
            case 2:
                this.capture = obj;
                return;
            case 3:
                this.capture = obj;
                return;
            case 4:
                this.capture = obj;
                return;
            case 5:
                this.capture = obj;
                return;
            case 6:
                this.capture = obj;
                return;
            case 7:
                this.capture = obj;
                return;
            case 8:
                this.capture = obj;
                return;
            case 9:
                this.capture = obj;
                return;
            case 10:
                this.capture = obj;
                return;
            case 11:
                this.capture = obj;
                return;
            case 12:
                this.capture = obj;
                return;
            default:
                this.capture = obj;
                return;
        }
    }

    /**
     * Kinds 1, 2, 5, 7 and 8 return Unit. Kind 12 and the default return a Pair of match index and
     * match length, or null when nothing matches. Any kind without its own case, including 0, 3,
     * 4, 6 and 9 to 11 here, falls to default and has its capture cast to a List.
     */
    @Override // app.emulator.callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                String username = (String) obj;
                String password = (String) obj2;
                ComposeActivity composeActivity = (ComposeActivity) this.capture;
                Intrinsics.f("this$0", composeActivity);
                Intrinsics.f("username", username);
                Intrinsics.f("password", password);
                ((SettingsStore) composeActivity.content).invoke(username, password);
                composeActivity.refreshUi(false, false);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                String title = (String) this.capture;
                Intrinsics.f("$title", title);
                // The composer arrives as obj, and the captured title is drawn again with changed
                // flags derived from 1; obj2 plays no part.
                TitleLabel.showTitle(title, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Drag handler: moves the dragged item and scrolls when it nears either edge
                Transaction transaction = (Transaction) obj;
                m0.c_2 offset = (m0.c_2) obj2;
                DragController dragController = (DragController) this.capture;
                Intrinsics.f("this$0", dragController);
                Intrinsics.f("change", transaction);
                // The change is ended before any list state is read or written.
                transaction.end();
                long dragAmount = offset.packedValue;
                LazyListState lazyListState = dragController.state;
                FlowBox offsetBox = lazyListState.offsetBox;
                // Drags accumulate: with a stored offset of (10, 0) and a drag of (5, 2), the box
                // then holds (15, 2).
                long newOffset = m0.c_2.plus(((m0.c_2) offsetBox.getValue()).packedValue, dragAmount);
                offsetBox.setValue(new Offset(newOffset));
                // With no child found, the whole drag block is skipped and the handler still
                // returns Unit.
                LayoutChild child = lazyListState.findChild();
                if (child != null) {
                    long resolvedPosition = lazyListState.resolvePosition(lazyListState.currentPosition());
                    lazyListState.applyOffset(resolvedPosition);
                    long itemOffset = child.offset();
                    // The child's integer offset keeps x in the high 32 bits and y in the low 32.
                    // It is repacked as floats and shifted by the resolved position, so an offset
                    // of (0, 120) plus (0, 30) gives a start of (0, 150).
                    long itemStart = m0.c_2.plus(TypefaceLoader.packFloats((int) (itemOffset >> 32), (int) (itemOffset & 4294967295L)), resolvedPosition);
                    long itemSize = IntSizeConversions.toSize(child.size());
                    float startX = m0.c_2.xOf(itemStart);
                    float endX = SizeUtils.widthOf(itemSize) + startX;
                    float startY = m0.c_2.yOf(itemStart);
                    // The end corner is the start plus the item size: start (0, 150) with size
                    // (400, 80) gives end (400, 230).
                    long itemEnd = TypefaceLoader.packFloats(endX, SizeUtils.heightOf(itemSize) + startY);
                    LayoutInfo layoutInfo = lazyListState.layoutInfo;
                    FloatOffset itemBounds = layoutInfo.viewport().itemBounds(lazyListState.anchorIndex);
                    float boundsStart = itemBounds.start;
                    // Mode 1 is chosen for a reversed viewport, or for an RTL layout that is
                    // horizontal. Every other case gets mode 0.
                    int pivotMode;
                    if (!layoutInfo.viewport().isReversed()) {
                        a1.k_2 layoutDirection = a1.k_2.Rtl;
                        if (lazyListState.layoutDirection != layoutDirection || lazyListState.orientation() != Orientation.Horizontal) {
                            pivotMode = 0;
                        } else {
                            pivotMode = 1;
                        }
                    } else {
                        pivotMode = 1;
                    }
                    long pivotPosition;
                    // Mode 1 measures the pivot back from the item's end corner, and mode 0
                    // measures it forward from the start corner.
                    if (pivotMode == 1) {
                        pivotPosition = m0.c_2.minus(itemEnd, lazyListState.pivot);
                    } else {
                        if (pivotMode != 0) {
                            throw new NoWhenBranchMatchedException();
                        }
                        pivotPosition = m0.c_2.plus(itemStart, lazyListState.pivot);
                    }
                    long contentOffset = embed.AppUtils.orientedOffset(lazyListState.orientation(), layoutInfo.viewport().mainAxisLength());
                    long adjustedPosition = m0.c_2.plus(pivotPosition, TypefaceLoader.packFloats((int) (contentOffset >> 32), (int) (contentOffset & 4294967295L)));
                    // Both edge distances are measured along the main axis from the same adjusted
                    // point and clamped at zero, so a point past a bound counts as touching it.
                    float distanceToStart = embed.AppUtils.mainAxisSize(adjustedPosition, lazyListState.orientation()) - boundsStart;
                    if (distanceToStart < 0.0f) {
                        distanceToStart = 0.0f;
                    }
                    float mainAxisPosition = embed.AppUtils.mainAxisSize(adjustedPosition, lazyListState.orientation());
                    float distanceToEnd = itemBounds.end - mainAxisPosition;
                    if (distanceToEnd < 0.0f) {
                        distanceToEnd = 0.0f;
                    }
                    float threshold = lazyListState.threshold;
                    ScrollController scrollController = lazyListState.scroller;
                    boolean scrolling;
                    // The start edge is tested first, so if both distances are under the threshold
                    // the list scrolls backward. The speed is (1 - clamp((d + t) / 2t, 0, 1)) *
                    // 10. Because d is at least 0, the ratio is at least 0.5 and the speed at most
                    // 5. With t = 100: d = 0 gives 5, d = 50 gives 2.5, and d near 100 gives
                    // almost 0.
                    if (distanceToStart < threshold) {
                        scrolling = scrollController.animateScroll(ScrollDirection.BACKWARD, (1 - AppUtils2.coerceInFloat((distanceToStart + threshold) / (threshold * 2), 0.0f, 1.0f)) * 10,
                                new SettleAction(lazyListState, 2), new ScrollFrame(lazyListState, null, 0));
                    } else if (distanceToEnd < threshold) {
                        scrolling = scrollController.animateScroll(ScrollDirection.FORWARD, (1 - AppUtils2.coerceInFloat((distanceToEnd + threshold) / (threshold * 2), 0.0f, 1.0f)) * 10,
                                new SettleAction(lazyListState, 3), new ScrollFrame(lazyListState, null, 1));
                    } else {
                        // Away from both edges, a new ScrollLoop over the scroller is passed to
                        // BuildersKt.u with the scroller's scope, and scrolling stays false so the
                        // swap check below may run.
                        ScrollLoop scrollLoop = new ScrollLoop(scrollController, null);
                        BuildersKt.u(scrollController.scope, null, 0, scrollLoop, 3);
                        scrolling = false;
                    }
                    Mutex gate = lazyListState.gate;
                    // tryLock does not suspend. If the gate is already held, the swap search is
                    // skipped for this event instead of waiting.
                    if (gate.tryLock(null)) {
                        Job job = scrollController.job;
                        // A target is only sought while the list is still: no live scroller job
                        // and no edge scroll started by this event.
                        if ((job == null || !job.isActive()) && !scrolling) {
                            Rect rect = AppUtils.toRect(itemStart, itemEnd);
                            ArrayList visibleItems = layoutInfo.viewport().visibleItems();
                            ChildFilter childFilter = new ChildFilter(25, child);
                            // The search uses the dragged item's current rectangle and the
                            // viewport's visible items, in the forward direction.
                            LayoutChild targetChild = lazyListState.findChildIn(rect, visibleItems, ScrollDirection.FORWARD, childFilter);
                            if (targetChild != null) {
                                // The dragged child and the found target are passed together to
                                // ScrollToChild and handed to BuildersKt.u with the list state's
                                // scope.
                                ScrollToChild scrollToChild = new ScrollToChild(child, targetChild, lazyListState, null);
                                BuildersKt.u(lazyListState.scope, null, 0, scrollToChild, 3);
                            }
                        }
                        // The gate is released whether or not a target child was found, but only
                        // when this handler acquired it.
                        gate.unlock(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) obj;
                int position = (Integer) obj2;
                EpubReaderActivity epubReaderActivity = (EpubReaderActivity) this.capture;
                Intrinsics.f("this$0", epubReaderActivity);
                Intrinsics.f("text", text);
                Object companion = EpubReaderActivity.Companion;
                // Menus are hidden before the reader receives the text, and the reader gets the
                // position first and the text second.
                epubReaderActivity.hideMenus();
                epubReaderActivity.getReader().handleText(position, text);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                // The composer arrives as obj, and the captured SwitchLambda is passed to
                // UrlSchemeEditor with changed flags derived from 1.
                SettingsComponents.UrlSchemeEditor((SwitchLambda) this.capture, composer, FlowUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.f("$this$DelimitedRangesSequence", charSequence);
                // The capture is a char array, and any of its characters at or after startIndex
                // counts, so every match has length 1. For "a,b;c" with ',' and ';' from index 2,
                // the result is (3, 1).
                int foundIndex = StringUtils.indexOfAny(charSequence, (char[]) this.capture, startIndex, false);
                return foundIndex < 0 ? null : new Pair(Integer.valueOf(foundIndex), 1);
            }
            default: {
                // Finds the first of the delimiters at or after the start index, as (index, length)
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.f("$this$DelimitedRangesSequence", charSequence);
                List list = (List) this.capture;
                Pair found;
                search:
                {
                    // With exactly one delimiter, a direct indexOf search is made and the
                    // position-by-position scan below is skipped.
                    if (list.size() == 1) {
                        String delimiter = (String) CollectionUtils2.single(list);
                        int foundIndex = StringUtils.indexOf(charSequence, delimiter, startIndex, false, 4);
                        if (foundIndex >= 0) {
                            found = new Pair(Integer.valueOf(foundIndex), delimiter);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start is treated as 0. The range then runs up to and
                        // including the sequence's length, and a start beyond the length leaves it
                        // empty, so the result is null.
                        int index = startIndex >= 0 ? startIndex : 0;
                        IntProgression range = new IntRange(index, charSequence.length());
                        // A String gets its own matcher; any other CharSequence uses
                        // regionMatchesImpl. Both paths walk positions in order and, at each
                        // position, try delimiters in list order.
                        boolean isString = charSequence instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        if (isString) {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object next;
                                    String candidate;
                                    String source;
                                    // The inner loop stops at the first delimiter that matches at
                                    // this position, leaving next null once the list is exhausted.
                                    // The earliest position wins, and at a shared position the
                                    // earlier list entry wins: with "ab" before "a" in "xab",
                                    // index 1 yields "ab".
                                    do {
                                        if (!it.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = it.next();
                                        candidate = (String) next;
                                        source = (String) charSequence;
                                    } while (!StringMatchUtilsKt.regionMatches(0, index, candidate.length(), candidate, source, false));
                                    String match = (String) next;
                                    if (match != null) {
                                        found = new Pair(Integer.valueOf(index), match);
                                        break search;
                                    }
                                    // The scan ends after testing the last position of the range,
                                    // with no match.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object next;
                                String candidate;
                                do {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                    candidate = (String) next;
                                } while (!StringUtils.regionMatchesImpl(candidate, 0, charSequence, index, candidate.length(), false));
                                String match = (String) next;
                                if (match != null) {
                                    found = new Pair(Integer.valueOf(index), match);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                Pair result;
                // The matched delimiter is swapped for its length, so (1, "ab") becomes (1, 2).
                if (found != null) {
                    Integer length = ((String) found.getSecond()).length();
                    result = new Pair(found.getFirst(), length);
                } else {
                    result = null;
                }
                return result;
            }
        }
    }

    /**
     * Fixed at construction and switched on at every invoke call, so an instance always runs the
     * same branch.
     */
    public final int kind;
    /**
     * Cast in invoke according to kind: a ComposeActivity for 1, a String for 2, a DragController
     * for 5, an EpubReaderActivity for 7, a SwitchLambda for 8, a char array for 12, and a List of
     * strings for the default.
     */
    public final Object capture;
}
