/*
 * Turns the server-sent events of a streaming Claude request into calls on three callbacks. Each
 * event's data is parsed as JSON with the provider's json instance. The text of a
 * content_block_delta goes to onText, message_stop calls onComplete, and a parse failure sends a
 * Parse AiError to onError. Both message_stop and a parse failure cancel the stream and clear the
 * provider's job. onFailure only reports an AiError whose kind comes from the HTTP status and
 * whether an exception is present.
 */
package app.translate;

import kotlinx.serialization.json.JsonElement;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ClaudeEventListener extends EventSourceListener {
   public final p5.a_2 $onComplete;
   public final p5.c_2 $onError;
   public final p5.c_2 $onText;
   public final LlmProvider this$0;

   public ClaudeEventListener(LlmProvider provider, p5.c_2 onText, p5.a_2 onComplete, p5.c_2 onError) {
      this.this$0 = provider;
      this.$onText = onText;
      this.$onComplete = onComplete;
      this.$onError = onError;
   }

   @Override
   public final void onEvent(EventSource eventSource, String id, String eventType, String data) {
      LlmProvider provider = this.this$0;
      // Data equal to "[DONE]" is skipped, and event types other than the two checked below are
      // ignored without any callback.
      if (!y5.k_2.x0(data) && !data.equals("[DONE]")) {
         try {
            JsonObject root = O5.i_2.e(provider.json.parseToJsonElement(data));
            JsonElement typeElement = root.get("type");
            JsonPrimitive typePrimitive;
            String type;
            if (typeElement != null && !((typePrimitive = O5.i_2.f(typeElement)) instanceof JsonNull)) {
               type = typePrimitive.getContent();
            } else {
               type = null;
            }
            if (q5.j_2.a(type, "content_block_delta")) {
               JsonElement delta = root.get("delta");
               JsonElement textElement;
               JsonPrimitive textPrimitive;
               String text;
               if (delta != null && (textElement = O5.i_2.e(delta).get("text")) != null
                     && !((textPrimitive = O5.i_2.f(textElement)) instanceof JsonNull)) {
                  text = textPrimitive.getContent();
               } else {
                  text = null;
               }
               if (text == null) {
                  text = "";
               }
               // A missing, JSON null or empty text sends nothing, so onText never receives an
               // empty string.
               if (text.length() > 0) {
                  this.$onText.k(text);
                  return;
               }
            } else if (q5.j_2.a(type, "message_stop")) {
               this.$onComplete.d();
               // The stream is closed and job cleared, so the provider no longer holds a
               // finished stream.
               eventSource.cancel();
               provider.job = null;
               return;
            }
         } catch (Exception ex) {
            AiError error = new AiError(ErrorKind.Parse, "Could not parse Claude response", null, ex, 4);
            this.$onError.k(error);
            eventSource.cancel();
            provider.job = null;
         }
      }
   }

   @Override
   public final void onFailure(EventSource eventSource, Throwable exception, Response response) {
      Integer code = null;
      if (response != null) {
         code = response.code();
      }

      ErrorKind errorKind;
      // 401 or 403 map to MissingKey and 429 to RateLimited, and codes in serverErrors, built from
      // 500 and 599, map to ServerError. Any other case is Network when an exception is present
      // and Unknown otherwise. Example: a 404 with no exception gives Unknown, and the same 404
      // with an exception gives Network.
      if ((code == null || code.intValue() != 401) && (code == null || code.intValue() != 403)) {
         if (code == null || code.intValue() != 429) {
            v5.j_2 serverErrors = new v5.j_2(500, 599, 1);
            errorKind = code != null && serverErrors.contains(code.intValue()) ? ErrorKind.ServerError
                  : exception != null ? ErrorKind.Network : ErrorKind.Unknown;
         } else {
            errorKind = ErrorKind.RateLimited;
         }
      } else {
         errorKind = ErrorKind.MissingKey;
      }

      String message;
      // A response wins over the exception text: a 429 gives "Claude request failed (429)". With
      // neither a response nor an exception message, the plain text is used.
      if (response != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("Claude request failed (");
         builder.append(response.code());
         builder.append(')');
         message = builder.toString();
      } else if (exception == null || (message = exception.getMessage()) == null) {
         message = "Claude request failed";
      }

      AiError error = new AiError(errorKind, message, null, exception, 4);
      this.$onError.k(error);
   }
}
