/*
 * Turns the server-sent events of a streaming chat completion into text deltas, one completion
 * signal and categorized errors. Each event's JSON carries a "choices" array, and each choice's
 * "delta.content" goes to the text callback. The shared boolean flag marks the stream as finished,
 * and both onEvent and onFailure return at once when it is set. Each path in onEvent that ends the
 * stream sets the flag, calls the done or error callback, cancels the source and clears the
 * provider's job. onFailure sorts failures by HTTP status.
 */
package app.translate;

import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import java.util.List;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref.BooleanRef;
import text.StringMatchUtilsKt;
import text.StringUtils;

/** SSE listener that extracts the text delta from each chunk and reports the
 *  end of stream. Malformed frames and stream errors are reported as a
 *  categorized [AiError] via [errorChannel]. */
public final class ChatStreamListener extends EventSourceListener {
    /**
     * Flag passed in by the caller, so code outside this listener can see it too; it turns true
     * once the stream has ended.
     */
    public final BooleanRef streamState;
    public final LlmProvider chatSession;
    public final Function1 errorChannel;
    public final Factory doneCallback;
    public final Function1 textChannel;

    public ChatStreamListener(BooleanRef boolRef, LlmProvider provider, Function1 errorCallback, Factory doneCallback, Function1 textCallback) {
        this.streamState = boolRef;
        this.chatSession = provider;
        this.errorChannel = errorCallback;
        this.doneCallback = doneCallback;
        this.textChannel = textCallback;
    }

    @Override
    public final void onEvent(EventSource eventSource, String id, String type, String data) {
        JsonPrimitive finishPrimitive;
        JsonElement contentElement;
        JsonPrimitive jsonPrimitive;
        String str;
        BooleanRef boolRef = streamState;
        // Frames that arrive after the stream has ended or failed are dropped here.
        if (boolRef.element) {
            return;
        }
        // The literal "[DONE]" frame ends the stream. The flag is set before the done callback
        // runs, so later frames reach the early return above.
        if (data.equals("[DONE]")) {
            if (boolRef.element) {
                return;
            }
            boolRef.element = true;
            this.doneCallback.create();
            eventSource.cancel();
            this.chatSession.job = null;
            return;
        }
        // Blank frames are skipped instead of being parsed, so they never cause a parse error.
        if (StringUtils.isBlank(data)) {
            return;
        }
        try {
            // getJsonObject throws when the top-level value is not an object, and that lands in
            // the catch below as a Parse error; a missing or non-array "choices" is ignored
            // without error.
            Object obj = JsonElementKt.getJsonObject(this.chatSession.json.parseToJsonElement(data)).get("choices");
            if (!(obj instanceof JsonArray)) {
                obj = null;
            }
            JsonArray jsonArray = (JsonArray) obj;
            if (jsonArray == null) {
                return;
            }
            List list = jsonArray;
            if (list.isEmpty()) {
                return;
            }
            // All choices in the frame are read; entries that are not objects are skipped.
            for (JsonElement jsonElement : (List<JsonElement>) list) {
                if (!(jsonElement instanceof JsonObject)) {
                    jsonElement = null;
                }
                JsonObject jsonObject = (JsonObject) jsonElement;
                if (jsonObject == null) {
                    continue;
                }
                Object obj2 = jsonObject.get("delta");
                if (!(obj2 instanceof JsonObject)) {
                    obj2 = null;
                }
                JsonObject jsonObject2 = (JsonObject) obj2;
                // A missing delta, a missing content or a JSON null content all give an empty
                // string, so nothing is sent. For example {"delta":{"content":"Hi"}} sends "Hi"
                // and {"delta":{}} sends nothing; an object or array content makes
                // getJsonPrimitive throw.
                if (jsonObject2 == null || (contentElement = jsonObject2.get("content")) == null || (jsonPrimitive = JsonElementKt.getJsonPrimitive(contentElement)) instanceof JsonNull) {
                    str = null;
                } else {
                    str = jsonPrimitive.getContent();
                }
                if (str == null) {
                    str = "";
                }
                if (str.length() > 0) {
                    this.textChannel.apply2(str);
                }
                JsonElement finishElement = jsonObject.get("finish_reason");
                // A JSON null "finish_reason", which chunks in the middle of the stream can carry,
                // gives null here and does not end the stream.
                String content = (finishElement == null || (finishPrimitive = JsonElementKt.getJsonPrimitive(finishElement)) instanceof JsonNull) ? null : finishPrimitive.getContent();
                // A non-blank finish reason ends the stream; remaining choices are still read.
                if (content != null && !StringUtils.isBlank(content) && !boolRef.element) {
                    boolRef.element = true;
                    this.doneCallback.create();
                    eventSource.cancel();
                    this.chatSession.job = null;
                }
            }
        } catch (Exception e) {
            // Any parse failure ends the stream: the flag is set first so later frames are
            // ignored, then one Parse error carrying the exception is reported.
            boolRef.element = true;
            this.errorChannel.apply2(new AiError(ErrorKind.Parse, "Could not parse AI response", null, e, 4));
            eventSource.cancel();
            this.chatSession.job = null;
        }
    }

    @Override
    public final void onFailure(EventSource eventSource, Throwable e, Response response) {
        Integer num;
        Long longOrNull;
        if (streamState.element) {
            return;
        }
        if (response != null) {
            num = Integer.valueOf(response.code());
        } else {
            num = null;
        }
        // A failure reported with status 200 counts as a normal end, so the done callback runs
        // instead of the error callback.
        if (num != null && num.intValue() == 200) {
            streamState.element = true;
            this.doneCallback.create();
            this.chatSession.job = null;
            return;
        }
        Function1 function1 = this.errorChannel;
        if (num != null && num.intValue() == 429) {
            // Retry-After is read only as an integer; a header that is not a number gives null.
            // For example "30" becomes 30.
            String header = response.header("Retry-After");
            if (header != null) {
                longOrNull = StringMatchUtilsKt.toLongOrNull(header);
            } else {
                longOrNull = null;
            }
            function1.apply2(new AiError(ErrorKind.RateLimited, "AI provider rate limit reached", longOrNull, e));
            return;
        }
        if ((num != null && num.intValue() == 401) || (num != null && num.intValue() == 403)) {
            function1.apply2(new AiError(ErrorKind.MissingKey, "AI provider rejected the API key", null, e, 4));
            return;
        }
        // Any status from 500 to 599 inclusive counts as a server error; 503 gives the message "AI
        // provider error (503)".
        if (num != null && new IntRange(500, 599).contains(num)) {
            function1.apply2(new AiError(ErrorKind.ServerError, "AI provider error (" + num + ")", null, e, 4));
            return;
        }
        // Reached when there is no response or the status matched none of the cases above; a
        // throwable gives a Network error, otherwise Unknown.
        if (e != null) {
            String message = e.getMessage();
            function1.apply2(new AiError(ErrorKind.Network, message == null ? "Network error" : message, null, e, 4));
        } else {
            function1.apply2(new AiError(ErrorKind.Unknown, "AI request failed", null, null, 12));
        }
    }
}
