/*
 * Dispatches two-argument calls on a fixed kind. Some cases build list keys from an index and an
 * item, some only check their arguments and return Unit, and some replay clear-data composables.
 * Two cases fold coroutine contexts, and two resolve a dependency from a Koin scope to build a
 * view model. Kinds with no case fall through to Unit. Arguments are cast per case, so each caller
 * must pass the types its kind reads.
 */
package app.reader.ui;
import android.graphics.Point;
import aiprovider.serializers.AppSettings2;
import app.reader.BookmarkListViewModel;
import app.reader.InstapaperViewModel;
import app.reader.TtsViewModel;
import app.result.ComposeHelpers;
import app.storage.AppDatabase;
import app.storage.Bookmark;
import app.storage.TimestampedEntry;
import app.translate.ApiClient;
import app.ui.TocItem;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.geometry.Rect;
import info.syvara.einkbro.EinkBroApplication;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import q5.Intrinsics;
import kotlin.jvm.internal.Reflection;
import text.StringBuilderExt;

import app.emulator.callbacks.Function2;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;

/**
 * Two-argument lambdas selected by kind: list item keys, no-op callbacks, replays of argument-less
 * composables, drag hit tests, coroutine context folds and view-model factories. Built here: the
 * keys and no-op callbacks (0 to 3, 8 to 10, 13, 19), the replays of the clear-data screen's divider,
 * loading card and completion message (5 to 7), the context folds (23, 24) and the TTS and
 * Instapaper view-model factories (27, 28); the other kinds wait in pending/ as FactoryLambda.2.java.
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
          // Joins the row's key and its index with a colon: key "abc" at index 2 gives "abc:2".
          // Unboxing a null index throws before the row is checked.
          return row.getKey() + ":" + index;
      }
      // Both arguments must be Integer; their values are not used and Unit is returned.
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
          TimestampedEntry record = (TimestampedEntry) second;
          Intrinsics.checkNotNullParameter("record", record);
          // The index is unboxed but not used. Timestamp 12 and id 4 give "12-4".
          return record.timestamp + "-" + record.id;
      }
      case 8: { // (String, Int) no-op
        String text = (String) first;
        ((Integer) second).intValue();
        Intrinsics.checkNotNullParameter("<unused var>", text);
        return Unit.INSTANCE; }
      case 9: { // key for a paragraph line
        int index = (Integer) first;
        String text = (String) second;
        Intrinsics.checkNotNullParameter("line", text);
        // Equal lines have equal String.hashCode values, so the index is also passed to
        // StringBuilderExt.concat, along with the two literal pieces.
        return StringBuilderExt.concat(index, text.hashCode(), "paragraph-", "-");
      }
      case 10: { // key for a bookmark
          ((Integer) first).intValue();
          Bookmark bookmark = (Bookmark) second;
          Intrinsics.checkNotNullParameter("bookmark", bookmark);
          // The index is ignored, so two bookmarks with the same id get the same key.
          return bookmark.id;
      }
      case 13: { // key for a TocItem: its hashCode
        ((Integer) first).intValue();
        TocItem item = (TocItem) second;
        Intrinsics.checkNotNullParameter("item", item);
        // Returns a boxed Integer, so items with equal hashCode values share a key.
        return item.hashCode();
      }
      case 19: { // (TimestampedEntry, Point) no-op
          TimestampedEntry unused1 = (TimestampedEntry) first;
          Point unused2 = (Point) second;
          Intrinsics.checkNotNullParameter("<unused var>", unused1);
          Intrinsics.checkNotNullParameter("<unused var>", unused2);
          return Unit.INSTANCE;
      }
      case 23: { // joins context elements into a comma-separated string
        String acc = (String) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        Intrinsics.checkNotNullParameter("acc", acc);
        Intrinsics.checkNotNullParameter("element", element);
        // One step of a textual listing. Folding elements A then B from "" gives "A" and then "A,
        // B".
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
      }
      case 24: { // adds an element to a context, keeping the continuation interceptor outermost
        CoroutineContext acc = (CoroutineContext) first;
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        Intrinsics.checkNotNullParameter("acc", acc);
        Intrinsics.checkNotNullParameter("element", element);
        // Removing the element's key first means an element with a key already in acc replaces the
        // old one instead of being added twice.
        CoroutineContext remaining = acc.minusKey(element.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // If acc held only an element with this key, or was empty, the result is the element
        // itself.
        if (remaining == empty) return element;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        ContinuationInterceptor found = remaining.get(key);
        // No interceptor remains, so the element is simply added on the right.
        if (found == null) return new CombinedContext(remaining, element);
        CoroutineContext next = remaining.minusKey(key);
        if (next == empty) return new CombinedContext(element, found);
        return new CombinedContext(new CombinedContext(next, element), found);
      }
      case 27: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        // Resolves AppSettings2 from the scope with no qualifier or parameters. Params is checked
        // but not passed on.
        AppSettings2 settings = (AppSettings2) scope.get(Reflection.getOrCreateKotlinClass(AppSettings2.class), null, null);
        return new TtsViewModel(settings);
      }
      case 28: { // view-model factory
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        int flag = EinkBroApplication.startupFlag;
        Intrinsics.checkNotNullParameter("$this$viewModel", scope);
        Intrinsics.checkNotNullParameter("it", params);
        // Resolves ApiClient the same way for the Instapaper view model.
        ApiClient client = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
        return new InstapaperViewModel(client);
      }
      case 5: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        // Cases 5 to 7 cast the second argument only to reject a non-Integer; the flags always
        // come from the constant 1.
        int changed = FlowUtils.updateChangedFlags(1);
        ClearDataScreens.Divider(changed, composer);
        return Unit.INSTANCE; }
      case 6: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ClearDataScreens.LoadingIndicator(changed, composer);
        return Unit.INSTANCE; }
      case 7: {
        U.p_2 composer = (U.p_2) first;
        ((Integer) second).getClass();
        int changed = FlowUtils.updateChangedFlags(1);
        ClearDataScreens.ClearCompleteMessage(changed, composer);
        return Unit.INSTANCE; }
      }
      // Reached by any kind without a case, such as 4 or 11, returning Unit without reading the
      // arguments.
      return Unit.INSTANCE;
    }

    /**
     * The first argument is not stored, so the result matches FactoryLambda(kind).
     */
    public FactoryLambda(int unusedArity, int kind) {
      this.kind=kind;
    }
}
