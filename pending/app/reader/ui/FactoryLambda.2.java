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
 * composables, drag hit tests, coroutine context folds and view-model factories.
 */
public final class FactoryLambda implements Function2 {
    public final int kind;

    public FactoryLambda(int kind) {
      this.kind=kind;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
      switch (kind) {
      case 0: { // key for a saved row
          int index = (Integer) first;
          SavedItem row = (SavedItem) second;
          Intrinsics.checkNotNullParameter("row", row);
          // The key is the row key, a colon and the position; for example, key "b" at index 2
          // gives "b:2". The same row at a new position therefore gets a new key.
          return row.getKey() + ":" + index;
      }
      // Accepts two ints and does nothing, though a non-Integer argument still throws.
      case 1: {
          ((Integer) first).getClass();
          ((Integer) second).getClass();
          return Unit.INSTANCE;
      }
      case 2: { // (Bookmark, Point) no-op
          Bookmark unused1 = (Bookmark) first;
          Point unused2 = (Point) second;
          Intrinsics.checkNotNullParameter("<unused var>", unused1);
          Intrinsics.checkNotNullParameter("<unused var>", unused2);
          return Unit.INSTANCE;
      }
      case 3: { // key for a timestamped record
          ((Integer) first).intValue();
          // The index is ignored. The key is timestamp, a dash and id, so 120 and 7 give "120-7",
          // and two records sharing both values produce the same key.
          TimestampedEntry record = (TimestampedEntry) second;
          Intrinsics.checkNotNullParameter("record", record);
          return record.timestamp + "-" + record.id;
      }
      case 4: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        // No flags are captured here, so only bit 0 is passed. These helpers take the flags before
        // the composer.
        int changed = FlowUtils.updateChangedFlags(1);
        BrowserScaffold.Divider(changed, composer);
        return Unit.INSTANCE; }
      case 8: { // (String, Int) no-op
        String text = (String) first;
        ((Integer) second).intValue();
        Intrinsics.checkNotNullParameter("<unused var>", text);
        return Unit.INSTANCE; }
      case 9: { // key for a paragraph line
        int index = (Integer) first;
        String text = (String) second;
        Intrinsics.checkNotNullParameter("line", text);
        // The key joins the index and the line's hashCode with the two literal parts, so identical
        // lines at different positions still get different keys.
        return StringBuilderExt.concat(index, text.hashCode(), "paragraph-", "-");
      }
      case 10: { // key for a bookmark
          ((Integer) first).intValue();
          Bookmark bookmark = (Bookmark) second;
          Intrinsics.checkNotNullParameter("bookmark", bookmark);
          // The index is ignored, so bookmarks with equal ids share a key.
          return bookmark.id;
      }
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
      case 13: { // key for a TocItem: its hashCode
        ((Integer) first).intValue();
        TocItem item = (TocItem) second;
        Intrinsics.checkNotNullParameter("item", item);
        // Items that are equal by equals must share a hashCode, so they collide as keys.
        return item.hashCode();
      }
      case 14: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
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
      case 19: { // (TimestampedEntry, Point) no-op
          TimestampedEntry unused1 = (TimestampedEntry) first;
          Point unused2 = (Point) second;
          Intrinsics.checkNotNullParameter("<unused var>", unused1);
          Intrinsics.checkNotNullParameter("<unused var>", unused2);
          return Unit.INSTANCE;
      }
      case 20: { // whether the dragged bounds contain the item's center
        Rect dragged = (Rect) first;
        Rect item = (Rect) second;
        Intrinsics.checkNotNullParameter("draggingItem", dragged);
        Intrinsics.checkNotNullParameter("item", item);
        // Only the item's centre is tested; an item that overlaps the dragged bounds but has its
        // centre outside does not count.
        return dragged.contains(item.getCenter());
      }
      case 21: { // item center inside the dragged bounds (y-axis)
        Rect dragged = (Rect) first;
        Rect item = (Rect) second;
        Intrinsics.checkNotNullParameter("draggingItem", dragged);
        Intrinsics.checkNotNullParameter("item", item);
        float itemY = m0.c_2.getY(item.getCenter());
        // The range is half-open, with top included and bottom excluded. With top 0 and bottom
        // 100, y 0 matches but y 100 does not, so a centre on a shared edge matches only one of
        // two stacked items. The x position is ignored.
        return itemY >= dragged.top && itemY < dragged.bottom;
      }
      case 22: { // item center inside the dragged bounds (x-axis)
        Rect dragged = (Rect) first;
        Rect item = (Rect) second;
        Intrinsics.checkNotNullParameter("draggingItem", dragged);
        Intrinsics.checkNotNullParameter("item", item);
        float itemX = m0.c_2.getX(item.getCenter());
        // The same half-open rule applies along x, and y is ignored.
        return itemX >= dragged.left && itemX < dragged.right;
      }
      case 23: { // joins context elements into a comma-separated string
        String acc = (String) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        Intrinsics.checkNotNullParameter("acc", acc);
        Intrinsics.checkNotNullParameter("element", element);
        // An empty accumulator yields the element alone, avoiding a leading comma; "" then A then
        // B gives "A, B".
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
      }
      case 24: { // adds an element to a context, keeping the continuation interceptor outermost
        CoroutineContext acc = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        Intrinsics.checkNotNullParameter("acc", acc);
        Intrinsics.checkNotNullParameter("element", element);
        // Any element with the same key is dropped first, so the added element replaces it rather
        // than appearing twice.
        CoroutineContext remaining = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // This is a reference comparison against the singleton; when nothing else remains, the
        // element stands alone.
        if (remaining == empty) return element;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        ContinuationInterceptor found = (ContinuationInterceptor) remaining.get(key);
        // Without an interceptor, the element is simply combined with the rest.
        if (found == null) return new CombinedContext(remaining, element);
        CoroutineContext next = remaining.minusKey(key);
        // When the interceptor was the only other element, the result holds just the interceptor
        // and the new element.
        if (next == empty) return new CombinedContext(element, found);
        return new CombinedContext(new CombinedContext(next, element), found);
      }
      case 25: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        // Each factory fetches its single dependency from the scope by class. If the scope cannot
        // supply it, the failure propagates from this call and no view model is made. params is
        // checked but never read.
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
        return new SearchViewModel(settings);
      }
      case 27: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        AppSettings2 settings = (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new TtsViewModel(settings);
      }
      case 28: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        ApiClient client = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
        return new InstapaperViewModel(client);
      }
      // Reached by kind 29 and by any other value outside 0 to 28.
      default: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        AppDatabase database = (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
        return new BookmarkListViewModel(database);
      }
      }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public FactoryLambda(int unusedArity, int kind) {
      this.kind=kind;
    }
}
