/*
 * Routes JavaScript evaluation results to a consumer chosen by kind, with target and argument
 * holding the objects that branch needs. Kind 1 posts a follow-up action on a web view. Kind 2
 * turns a quoted boolean string into a callback argument. Kind 3 decides the fate of a pending
 * player request. Kind 5 resolves a reading offset from JSON or a bare number and turns it into a
 * text range. Kind 6 schedules a position restore, and any other kind, including 0 and 4, reads
 * page metrics into the reader controller before running a callback.
 */
package app.download;

import app.browser.callbacks.BrowserCallbacks;
import app.browser.callbacks.BrowserWebView;
import collections.CollectionUtils2;
import app.embed.AppUtils;
import app.flash.RequestBuilder;
import app.flash.WebPlayerSession;
import app.reader.ui.ReaderCallback;
import app.reader2.EpubReaderController;
import app.reader2.ItemMapper;
import app.reader2.ReaderPosition;
import app.reader2.ReaderRestoreTask;
import app.sidesheet.SideSheetHelper;
import app.storage.TypedHolder2;
import text.StringMatchUtilsKt;
import text.StringUtils;
import app.util2.AppUtils2;

import android.graphics.Point;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsResultHandler implements ValueCallback {
    public final Object argument;
    /**
     * Selects the branch in onReceiveValue; target and argument are cast to that branch's types,
     * so a mismatched pair throws ClassCastException only when the result arrives.
     */
    public final int kind;
    public final Object target;

    /**
     * Argument order is target, kind, argument, which differs from the field declaration order.
     */
    public JsResultHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = "";
        Float f = null;
        Integer num = null;
        Object found = null;
        // Used in the default branch as the minimum column count when the rounded value falls
        // below 1.
        int i = 1;
        switch (this.kind) {
            case 1: {
                BrowserWebView webView = (BrowserWebView) this.target;
                Point point = (Point) this.argument;
                String value = (String) obj;
                // The script result is ignored; the follow-up is posted only while the view is
                // neither destroyed nor paused, and the zero delay still defers it to a later pass
                // of the view's queue.
                if (!webView.destroyed && !webView.paused) {
                    webView.postDelayed(new DownloadCompleteAction(webView, 3, point), 0L);
                    return;
                }
                return;
            }
            case 2: {
                String value = (String) obj;
                BrowserCallbacks browserCallbacks = (BrowserCallbacks) this.target;
                Function1 callback = (Function1) this.argument;
                if (browserCallbacks.isClosed()) {
                    return;
                }
                // A null result leaves str empty, so the callback receives false. Only a value
                // that equals true exactly after quote trimming gives true, e.g. "\"true\"" gives
                // true and "\"TRUE\"" gives false.
                if (value != null) {
                    str = StringUtils.trim(value, '\"');
                }
                callback.invoke(Intrinsics.areEqual(str, "true"));
                return;
            }
            case 3: {
                String value = (String) obj;
                WebPlayerSession session = (WebPlayerSession) this.target;
                RequestBuilder attempt = (RequestBuilder) this.argument;
                // A stale attempt is cancelled only if it is still the session's pending request;
                // any other stale attempt is dropped without touching the session.
                if (!session.isPendingValid(attempt)) {
                    if (session.pendingRequest == attempt) {
                        session.cancelPending();
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(value, "\"started\"")) {
                    return;
                } else {
                    if (Intrinsics.areEqual(value, "\"busy\"")) {
                        session.cancelPending();
                        return;
                    } else {
                        session.runPending(attempt);
                        return;
                    }
                }
            }
            case 5: {
                String value = (String) obj;
                EpubReaderController controller = (EpubReaderController) this.target;
                ReaderCallback readerCallback = (ReaderCallback) this.argument;
                // A null result becomes the empty string before trimming, so parsing below fails
                // and the branch falls back to the controller's offsets.
                String result = StringUtils.trim(value != null ? value : str).toString();
                Object parsed;
                // A parse failure is captured as a Result failure and then treated as null, so
                // malformed output goes on to the integer scan below.
                try {
                    parsed = new JSONTokener(result).nextValue();
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (parsed instanceof Result.Failure) {
                    parsed = null;
                }
                JSONObject jsonObject;
                if (parsed instanceof JSONObject) {
                    jsonObject = (JSONObject) parsed;
                } else if (parsed instanceof String) {
                    // The script may return the JSON encoded as a string
                    Object reparsed;
                    try {
                        reparsed = new JSONObject((String) parsed);
                    } catch (Throwable th) {
                        reparsed = ResultKt.createFailure(th);
                    }
                    jsonObject = (JSONObject) (reparsed instanceof Result.Failure ? null : reparsed);
                } else {
                    jsonObject = null;
                }
                resolve:
                {
                    if (jsonObject != null) {
                        // A missing or negative offset becomes null, which skips text matching and
                        // goes to the integer scan of the raw result.
                        int optInt = jsonObject.optInt("offset", -1);
                        Integer offset = optInt;
                        if (optInt < 0) {
                            offset = null;
                        }
                        String optString = jsonObject.optString("text");
                        String text = StringUtils.trim(optString).toString();
                        if (offset != null) {
                            int intValue = offset;
                            // Text matching needs non-blank page text and a trimmed needle of at
                            // least two characters; otherwise the JSON offset is used unchanged.
                            if (!StringUtils.isBlank(controller.pageText)) {
                                String needle = StringUtils.trim(text).toString();
                                if (needle.length() >= 2) {
                                    // The window starts 160 characters before the clamped offset
                                    // and reaches max(720, 4 × needle length) past it, both
                                    // clamped to the page. E.g. offset 1000, a 10-character needle
                                    // and a 5000-character page give the window 840..1720; offset
                                    // 50 clamps the start to 0.
                                    int center = AppUtils2.coerceInInt(intValue, 0, controller.pageText.length());
                                    int start = center - 160;
                                    if (start < 0) {
                                        start = 0;
                                    }
                                    int end = Math.max(720, needle.length() * 4) + center;
                                    int pageLength = controller.pageText.length();
                                    if (end > pageLength) {
                                        end = pageLength;
                                    }
                                    if (end > start) {
                                        String substring = controller.pageText.substring(start, end);
                                        // The exact search runs inside the window only; a hit is
                                        // turned back into a page index by adding start.
                                        int indexOf = StringUtils.indexOf(substring, needle, 0, false, 6);
                                        Integer exactIndex = indexOf;
                                        if (indexOf < 0) {
                                            exactIndex = null;
                                        }
                                        if (exactIndex != null) {
                                            num = exactIndex.intValue() + start;
                                            found = num;
                                        } else {
                                            // Match again ignoring whitespace and case, restarting after a partial match
                                            String searchKey = controller.buildSearchKey(needle);
                                            // The loop skips whitespace and the character with
                                            // code 12288 (U+3000) in the page and lowercases each
                                            // remaining character before comparing it with
                                            // searchKey. A full match yields the index of its
                                            // first non-skipped character.
                                            if (searchKey.length() >= 2) {
                                                int matched = 0;
                                                int index = start;
                                                search:
                                                while (true) {
                                                    // Reset on every outer pass, so a restart begins a
                                                    // fresh candidate.
                                                    int matchStart = -1;
                                                    for (; index < end; index++) {
                                                        char charAt = controller.pageText.charAt(index);
                                                        if (!AppUtils.isWhitespaceOrSpace(charAt) && charAt != 12288) {
                                                            char lowerCase = Character.toLowerCase(charAt);
                                                            if (matched < searchKey.length() && lowerCase == searchKey.charAt(matched)) {
                                                                if (matched == 0) {
                                                                    matchStart = index;
                                                                }
                                                                matched++;
                                                                if (matched >= searchKey.length()) {
                                                                    num = matchStart;
                                                                    found = num;
                                                                    break;
                                                                }
                                                            } else if (matched > 0) {
                                                                // Restarting one past the partial match's start
                                                                // rescans the characters it consumed, so a match
                                                                // that overlaps a failed candidate is still found.
                                                                index = matchStart + 1;
                                                                if (index < start) {
                                                                    index = start;
                                                                }
                                                                matched = 0;
                                                                continue search;
                                                            }
                                                        }
                                                    }
                                                    // Reached when the window is exhausted without a
                                                    // full match; found stays null, and the JSON offset
                                                    // is used.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // num is set only together with found, so a miss falls back to the
                            // offset from the JSON.
                            num = found != null ? num.intValue() : offset.intValue();
                            break resolve;
                        }
                    }
                    // Reached when there is no JSON object or no usable offset. The -?\d+ match
                    // returned by findMatchAt from index 0 is used only if it parses to a
                    // non-negative int; e.g. -3 is rejected.
                    Pattern compile = Pattern.compile("-?\\d+");
                    Matcher matcher = compile.matcher(result);
                    MatchResult matchResult = SideSheetHelper.findMatchAt(matcher, 0, result);
                    if (matchResult != null) {
                        Integer intOrNull = StringMatchUtilsKt.toIntOrNull(matchResult.getValue());
                        if (intOrNull != null && intOrNull.intValue() >= 0) {
                            num = intOrNull;
                            found = num;
                        }
                    }
                }
                int resolvedOffset;
                // The order of precedence is the resolved offset, then the controller's fallback
                // offset, then its default offset. The chosen value is clamped to [0, page text
                // length] before selectRange.
                if (num == null && (num = controller.getFallbackOffset()) == null) {
                    resolvedOffset = controller.getDefaultOffset();
                } else {
                    resolvedOffset = num;
                }
                readerCallback.apply2(controller.selectRange(AppUtils2.coerceInInt(resolvedOffset, 0, controller.pageText.length()), controller.pageText.length()));
                return;
            }
            case 6: {
                String value = (String) obj;
                EpubReaderController controller = (EpubReaderController) this.target;
                controller.scheduleRestore(new ReaderRestoreTask(controller, (ReaderPosition) this.argument));
                return;
            }
            default: {
                String value = (String) obj;
                EpubReaderController controller = (EpubReaderController) this.target;
                // Pulls every signed decimal token from the result in order; ItemMapper(4) maps
                // each token and any null mapping is dropped, so the indices below refer to the
                // mapped list.
                List list = SequencesKt.toList(SequencesKt.mapNotNull(new Regex("-?\\d+(?:\\.\\d+)?").findAll(value != null ? value : str, 0), new ItemMapper(4)));
                // Index 0 is accepted only above 1, index 1 at zero or above, and index 2 only
                // above zero; index 3 is never read, and index 4 is accepted only above zero.
                Float widthValue = (Float) CollectionUtils2.getOrNull(0, list);
                if (widthValue == null || !(widthValue.floatValue() > 1.0f)) {
                    widthValue = null;
                }
                Float heightValue = (Float) CollectionUtils2.getOrNull(1, list);
                if (heightValue == null || !(heightValue.floatValue() >= 0.0f)) {
                    heightValue = null;
                }
                Float scaleValue = (Float) CollectionUtils2.getOrNull(2, list);
                if (scaleValue == null || !(scaleValue.floatValue() > 0.0f)) {
                    scaleValue = null;
                }
                Float columnValue = (Float) CollectionUtils2.getOrNull(4, list);
                if (columnValue != null && columnValue.floatValue() > 0.0f) {
                    f = columnValue;
                    found = f;
                }
                float density;
                // A page-supplied scale takes precedence over the device display density; width,
                // height and columns are all multiplied by it.
                if (scaleValue != null) {
                    density = scaleValue;
                } else {
                    density = controller.getResources().getDisplayMetrics().density;
                }
                if (widthValue != null) {
                    controller.widthScale = widthValue * density;
                }
                if (heightValue != null) {
                    controller.heightScale = heightValue * density;
                }
                // The column count is the product rounded, at least 1. E.g. 1.4 × 1.5 = 2.1 gives
                // 2, and 0.3 × 1.5 = 0.45 rounds to 0 and becomes 1.
                if (found != null) {
                    int roundFloatToInt = kotlin.math.MathKt.roundToInt(f * density);
                    controller.columnCount = roundFloatToInt >= 1 ? roundFloatToInt : i;
                }
                // Density is stored and the callback runs even when no numbers were parsed; in
                // that case only the density changes.
                controller.density = density;
                ((Function0) this.argument).invoke();
                return;
            }
        }
    }
}
