/*
 * Maps a kind code to one of three two-argument behaviours: replaying an argument-less composable
 * with the composer it receives, testing a dragged item's bounds against another item's center, or
 * building a view model from a Koin scope. The kind is fixed at construction and read on every
 * applyPair call, so one instance always does the same job. Replay cases use the incoming Integer
 * only for its cast. Hit tests return a Boolean. Factory branches resolve one dependency from the
 * scope and pass it to the view-model constructor.
 */
package app.reader.ui;

import android.graphics.Point;

import aiprovider.serializers.AppSettings2;
import app.emulator.callbacks.Function2;
import app.reader.BookmarkListViewModel;
import app.reader.InstapaperViewModel;
import app.reader.SearchViewModel;
import app.reader.TextSelectionViewModel;
import app.reader.TtsViewModel;
import app.reader.status.ReaderStatusKt;
import app.result.ComposeHelpers;
import app.storage.AppDatabase;
import app.storage.Bookmark;
import app.storage.TimestampedEntry;
import app.translate.ApiClient;
import app.ui.TocItem;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.geometry.Rect;
import info.syvara.einkbro.EinkBroApplication;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.Unit;
import q5.Intrinsics;
import kotlin.jvm.internal.Reflection;
import text.StringBuilderExt;
/**
 * Two-argument lambdas selected by kind: list item keys, no-op callbacks, replays of argument-less
 * composables, drag hit tests, coroutine context folds and view-model factories. Kinds 0 to 3, 5 to
 * 10, 13, 19, 23, 24, 27 and 28 are in the build; these wait on the classes they name.
 */
public final class FactoryLambda implements Function2 {
    /**
     * Set once by either constructor and never changed. Every applyPair call branches on it, and
     * any value not named by a case reaches the BookmarkListViewModel branch.
     */
    public final int kind;

    public FactoryLambda(int kind) {
      this.kind=kind;
    }

    /**
     * The two arguments change meaning with kind: composer and changed flags for replays, two Rect
     * values for hit tests, and a Koin Scope with its ParametersHolder for factories. A wrong type
     * fails with ClassCastException at the cast.
     */
    @Override
    public final Object applyPair(Object first, Object second) {
      switch (kind) {
      case 4: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        // The cast above rejects a non-Integer second argument, and getClass on null throws, but
        // its value is never used. The changed value is always derived from the constant 1, so
        // each replay passes the same flags whatever the caller sent.
        int changed = FlowUtils.updateChangedFlags(1);
        BrowserScaffold.Divider(changed, composer);
        return Unit.INSTANCE; }
      case 11: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ComposeHelpers.Divider(changed, composer);
        return Unit.INSTANCE; }
      case 12: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ComposeHelpers.HorizontalDivider(changed, composer);
        return Unit.INSTANCE; }
      case 14: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        // Cases 14 to 18 follow the pattern of case 4 and differ only in the ReaderStatusKt
        // composable called. Changed goes first and the composer second, and the two locals hold
        // the same number.
        int flags = FlowUtils.updateChangedFlags(1);
        int changed = flags;
        ReaderStatusKt.showEditableText(changed, composer);
        return Unit.INSTANCE; }
      case 15: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int flags = FlowUtils.updateChangedFlags(1);
        int changed = flags;
        ReaderStatusKt.showVolumeIcon(changed, composer);
        return Unit.INSTANCE; }
      case 16: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int flags = FlowUtils.updateChangedFlags(1);
        int changed = flags;
        ReaderStatusKt.showProgress(changed, composer);
        return Unit.INSTANCE; }
      case 17: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int flags = FlowUtils.updateChangedFlags(1);
        int changed = flags;
        ReaderStatusKt.showWifiIcon(changed, composer);
        return Unit.INSTANCE; }
      case 18: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int flags = FlowUtils.updateChangedFlags(1);
        int changed = flags;
        ReaderStatusKt.showTouchIcon(changed, composer);
        return Unit.INSTANCE; }
      case 20: { // whether the dragged bounds contain the item's center
        Rect dragged = (Rect) first;
        Rect item = (Rect) second;
        Intrinsics.checkNotNullParameter("draggingItem", dragged);
        Intrinsics.checkNotNullParameter("item", item);
        // Compose's Rect.contains treats left and top as inclusive and right and bottom as
        // exclusive. For dragged (0, 0, 100, 100) and item (90, 90, 130, 130), the center (110,
        // 110) lies outside, so the result is false.
        return dragged.contains(item.getCenter());
      }
      case 21: { // item center inside the dragged bounds (y-axis)
        Rect dragged = (Rect) first;
        Rect item = (Rect) second;
        Intrinsics.checkNotNullParameter("draggingItem", dragged);
        Intrinsics.checkNotNullParameter("item", item);
        float itemY = m0.c_2.getY(item.getCenter());
        // Only the vertical axis is tested, with a half-open range. With dragged top 0 and bottom
        // 100, a value of 0 read from the item's center gives true and a value of 100 gives false,
        // whatever the horizontal positions.
        return itemY >= dragged.top && itemY < dragged.bottom;
      }
      case 22: { // item center inside the dragged bounds (x-axis)
        Rect dragged = (Rect) first;
        Rect item = (Rect) second;
        Intrinsics.checkNotNullParameter("draggingItem", dragged);
        Intrinsics.checkNotNullParameter("item", item);
        float itemX = m0.c_2.getX(item.getCenter());
        // Same half-open test on the horizontal axis, so an item can match even when the vertical
        // extents differ.
        return itemX >= dragged.left && itemX < dragged.right;
      }
      case 25: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        // Resolves AppSettings2 from the scope with no qualifier and no definition parameters.
        // Params is checked but not forwarded to the constructor.
        AppSettings2 settings = (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new TextSelectionViewModel(settings);
      }
      case 26: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        AppSettings2 settings = (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        // Same resolution as the previous case; only the view model built from the settings
        // differs.
        return new SearchViewModel(settings);
      }
      // Reached by every kind not matched above, including values outside the listed cases, so an
      // unlisted kind builds a BookmarkListViewModel instead of throwing.
      default: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        // The dependency here is AppDatabase rather than the settings the other factory cases use.
        AppDatabase database = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        return new BookmarkListViewModel(database);
      }
      }
    }

    /**
     * The first argument is accepted but not stored, so the instance behaves exactly like one
     * built with FactoryLambda(kind).
     */
    public FactoryLambda(int unusedArity, int kind) {
      this.kind=kind;
    }
}
