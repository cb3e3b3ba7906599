/*
 * Sends one non-streaming chat request with tools to the provider's /v1/chat/completions endpoint
 * and returns a ChatResult rather than throwing for ordinary failures. p first checks the key and
 * model, returning an AiError with no network call when they are missing. It then encodes a
 * ChatRequest with the provider's json, posts it with a Bearer key when one is set, and hands
 * error statuses to ErrorParser.fromResponse. A success body is decoded into a ChatResponse and
 * wrapped in ChatSuccess. Exceptions from building, sending, reading or closing end as a Network
 * or Unknown AiError.
 */
package app.translate;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.i18n.Strings;
import aiprovider.serializers.AiProviderInfo;
import aiprovider.serializers.AiSettings;
import aiprovider.serializers.ApiType;
import settings.ProviderSettings;

public final class OpenAiChatTask extends h5.j_2 implements p5.e_2 {
   public final List $messages;
   public final ProviderSettings $settings;
   public final ArrayList $tools;
   public Object scope;
   public final LlmProvider this$0;

   public OpenAiChatTask(LlmProvider provider, ProviderSettings settings, ArrayList tools, List messages, f5.c_2 completion) {
      super(2, completion);
      this.this$0 = provider;
      this.$settings = settings;
      this.$tools = tools;
      this.$messages = messages;
   }

   @Override
   public final f5.c_2 b(f5.c_2 completion, Object value) {
      OpenAiChatTask task = new OpenAiChatTask(this.this$0, this.$settings, this.$tools, this.$messages, completion);
      task.scope = value;
      return task;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      return ((OpenAiChatTask) this.b((f5.c_2) completion, scope)).p(a5.y_2.a);
   }

   @Override
   public final Object p(Object result) {
      List messages = this.$messages;
      String fallback = "";
      kotlin.ResultKt.throwOnFailure(result);
      LlmProvider provider = this.this$0;
      AiSettings appSettings = provider.getAppSettings();
      kotlinx.serialization.json.Json json = provider.json;
      AiProviderInfo providerInfo = appSettings.currentProvider();
      ProviderSettings settings = this.$settings;
      String apiKey = provider.getApiKey(settings.providerId);
      // Only OpenAI-compatible endpoints may be used without a key
      if (y5.k_2.x0(apiKey)) {
         if (providerInfo.apiType != ApiType.OpenAICompatible) {
            String message = Strings.tr("\u5f53\u524d\u4f9b\u5e94\u5546 %1$s \u5c1a\u672a\u914d\u7f6e API Key", providerInfo.name);
            return new AiError(ErrorKind.MissingKey, message, null, null, 12);
         }
      }
      String model = settings.model;
      // A missing model returns an Unknown error before any request is built.
      if (y5.k_2.x0(model)) {
         String message = Strings.tr("\u5f53\u524d\u4f9b\u5e94\u5546\u5c1a\u672a\u9009\u62e9\u6a21\u578b");
         return new AiError(ErrorKind.Unknown, message, null, null, 12);
      }
      Exception failure;
      // Exceptions from setting up or sending the request, from reading the body and from closing
      // the response are stored in failure and leave this block. All of them then reach the
      // mapping at the end.
      call: {
         Charset charset;
         app.util2.I_2 response;
         try {
            ArrayList tools = LlmProvider.buildTools(provider, this.$tools);
            ChatRequest chatRequest = new ChatRequest(model, tools, messages);
            String requestJson = json.encodeToString(ChatRequest.Companion.serializer(), chatRequest);
            tools.size();
            messages.size();
            charset = y5.a_2.a;
            requestJson.getBytes(charset);
            Y3.f_2 requestBuilder = new Y3.f_2(4);
            // The base URL is joined by plain concatenation, so a trailing slash in it yields a
            // double slash before v1.
            requestBuilder.D(provider.getBaseUrl(settings.providerId) + "/v1/chat/completions");
            requestBuilder.y("POST", app.util2.F_2.h(requestJson, LlmProvider.JSON_MEDIA_TYPE));
            // A blank key, allowed only for OpenAI-compatible providers, sends no Authorization
            // header.
            if (!y5.k_2.x0(apiKey)) {
               requestBuilder.w("Authorization", "Bearer ".concat(apiKey));
            }
            app.util2.A_2 client = provider.httpClient;
            I0.b_2 request = requestBuilder.k();
            response = new e6.i_2(client, request, false).f();
         } catch (Exception e) {
            failure = e;
            break call;
         }
         ChatResult outcome;
         try {
            app.util2.K_2 responseBody = response.n;
            String body;
            if (responseBody != null) {
               body = responseBody.k();
            } else {
               body = null;
            }
            if (body == null) {
               body = "";
            }
            // An error status is not thrown: ErrorParser.fromResponse gets response.k, the body
            // and the Retry-After header, and builds the outcome.
            if (!response.d()) {
               body.getBytes(charset);
               outcome = ErrorParser.fromResponse(response.k, body, app.util2.I_2.b(response, "Retry-After"));
            } else {
               Object parsed;
               try {
                  // Decode errors become a failure value, so they produce a Parse AiError carrying
                  // the cause instead of reaching the network mapping.
                  parsed = json.decodeFromString(ChatResponse.Companion.serializer(), body);
               } catch (Throwable e) {
                  parsed = kotlin.ResultKt.createFailure(e);
               }
               Throwable parseError = a5.l.a(parsed);
               if (parseError == null) {
                  ChatResponse chatResponse = (ChatResponse) parsed;
                  List choices = chatResponse.choices;
                  // A successful status with no choices still counts as a Parse error.
                  if (choices.isEmpty()) {
                     String message = Strings.tr("\u4f9b\u5e94\u5546\u8fd4\u56de\u4e86\u7a7a\u7684 tool calling \u54cd\u5e94");
                     outcome = new AiError(ErrorKind.Parse, message, null, null, 12);
                  } else {
                     Iterator iterator = choices.iterator();
                     while (iterator.hasNext()) {
                        List toolCalls = ((ChatChoice) iterator.next()).message.toolCalls;
                        if (toolCalls == null) {
                           toolCalls = b5.w_2.g;
                        }
                        toolCalls.size();
                     }
                     choices.size();
                     body.getBytes(y5.a_2.a);
                     outcome = new ChatSuccess(chatResponse);
                  }
               } else {
                  String message = Strings.tr("\u65e0\u6cd5\u89e3\u6790\u4f9b\u5e94\u5546\u7684 tool calling \u54cd\u5e94");
                  outcome = new AiError(ErrorKind.Parse, message, null, parseError, 4);
               }
            }
         } catch (Throwable e) {
            // Exceptions are passed with the response to l3.a_2.t, rethrown unchanged, then caught
            // into failure. A Throwable that is not an Exception leaves p uncaught.
            try {
               l3.a_2.t(response, e);
               throw sneakyThrow(e);
            } catch (Exception rethrown) {
               failure = rethrown;
               break call;
            }
         }
         try {
            // If closing throws, the outcome is dropped and the close exception becomes the
            // reported failure.
            response.close();
            return outcome;
         } catch (Exception e) {
            failure = e;
         }
      }
      // An invalid address or request setup shows up as IllegalArgumentException
      ErrorKind errorKind = failure instanceof IllegalArgumentException ? ErrorKind.Unknown : ErrorKind.Network;
      String message;
      if (errorKind == ErrorKind.Network) {
         String detail = failure.getMessage();
         // A null exception message is shown as the empty fallback.
         message = Strings.tr("\u8fde\u63a5 AI \u4f9b\u5e94\u5546\u5931\u8d25\uff1a%1$s", detail != null ? detail : fallback);
      } else {
         message = Strings.tr("AI \u4f9b\u5e94\u5546\u5730\u5740\u6216\u8bf7\u6c42\u914d\u7f6e\u65e0\u6548");
      }
      return new AiError(errorKind, message, null, failure, 4);
   }

   /**
    * The unchecked cast lets any Throwable pass the compiler as unchecked; nothing is ever
    * returned.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
