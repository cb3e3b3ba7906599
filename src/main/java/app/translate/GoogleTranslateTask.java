/*
 * Carries out one translation against the endpoint in service.googleUrl as a coroutine body. h
 * makes a fresh task bound to the scope through b and runs p. p adds the language pair and fixed
 * options to the URL, posts the text as a form body with browser-like headers, and joins the trans
 * field of each entry in the answer's sentences array. A failed status, or an answer the final
 * check rejects, throws TranslateException, which p rethrows unchanged.
 */
package app.translate;

import java.util.ArrayList;
import java.util.List;

import errors.TranslateException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class GoogleTranslateTask extends h5.j_2 implements p5.e_2 {
   public final String $sourceLang;
   public final String $targetLang;
   public final String $text;
   public Object scope;
   public final TranslationService this$0;

   public GoogleTranslateTask(f5.c_2 completion, String sourceLang, String targetLang, String text, TranslationService service) {
      super(2, completion);
      this.this$0 = service;
      this.$sourceLang = sourceLang;
      this.$targetLang = targetLang;
      this.$text = text;
   }

   /**
    * Copies the task with the same arguments and stores the scope value on the copy, so each run
    * starts from its own instance.
    */
   @Override
   public final f5.c_2 b(f5.c_2 completion, Object value) {
      GoogleTranslateTask task = new GoogleTranslateTask(completion, this.$sourceLang, this.$targetLang, this.$text, this.this$0);
      task.scope = value;
      return task;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      // Runs the copy at once, passing a5.y_2.a as the incoming result that p checks first.
      return ((GoogleTranslateTask) this.b((f5.c_2) completion, scope)).p(a5.y_2.a);
   }

   @Override
   public final Object p(Object result) {
      try {
         // If the incoming result is a Kotlin failure, its exception is thrown here before any
         // request is made.
         kotlin.ResultKt.throwOnFailure(result);
         TranslationService service = this.this$0;
         a6.q_2 httpUrlBuilder = new a6.q_2();
         httpUrlBuilder.f(null, service.googleUrl);
         a6.q_2 urlBuilder = httpUrlBuilder.b().f();
         urlBuilder.a("dj", "1");
         String sourceLang = this.$sourceLang;
         // A null source language asks the service to detect it with "auto".
         urlBuilder.a("sl", sourceLang == null ? "auto" : sourceLang);
         urlBuilder.a("tl", this.$targetLang);
         urlBuilder.a("ie", "UTF-8");
         urlBuilder.a("oe", "UTF-8");
         urlBuilder.a("client", "at");
         urlBuilder.a("dt", "t");
         urlBuilder.a("otf", "2");
         a6.r_2 url = urlBuilder.b();
         Y3.f_2 requestBuilder = new Y3.f_2(4);
         requestBuilder.j = url;
         requestBuilder.w("User-Agent",
               "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36");
         requestBuilder.w("Referer", "https://translate.google.com/");
         // The text is sent as a form body field named "q"
         ArrayList names = new ArrayList<>();
         ArrayList values = new ArrayList<>();
         String text = this.$text;
         names.add(a6.b_2.e(0, 0, 91, "q", " \"':;<=>@[]^`{}|/\\?#&!$(),~", false));
         values.add(a6.b_2.e(0, 0, 91, text, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false));
         requestBuilder.y("POST", new a6.m(names, values));
         I0.b_2 request = requestBuilder.k();
         app.util2.I_2 response = new e6.i_2(service.baseClient, request, false).f();
         Throwable failure;
         // Any throwable from reading or parsing is stored in failure and leaves this block. A
         // single path below then rethrows it after handing the response and the error to
         // l3.a_2.t.
         readResponse: {
            String body;
            try {
               // A non-success answer throws, with response.k appended to "google ".
               if (!response.d()) {
                  throw new TranslateException("google " + response.k);
               }
               app.util2.K_2 responseBody = response.n;
               if (responseBody != null) {
                  body = responseBody.k();
               } else {
                  body = null;
               }
            } catch (Throwable e) {
               failure = e;
               break readResponse;
            }
            String translation;
            try {
               // A null body becomes "", which fails to parse as JSON, so the loop adds nothing.
               if (body == null) {
                  body = "";
               }
               StringBuilder builder = new StringBuilder();
               try {
                  // Example: sentences [{"trans":"Hello. "},{"trans":"World"}] gives "Hello.
                  // World". An entry with no trans, or a JSON null one, adds nothing.
                  for (JsonElement sentence : (List<JsonElement>) O5.i_2.d((JsonElement) b5.D_2.Q("sentences",
                        O5.i_2.e(kotlinx.serialization.json.Json.Default.parseToJsonElement(body))))) {
                     JsonElement trans = O5.i_2.e(sentence).get("trans");
                     JsonPrimitive primitive;
                     String part;
                     if (trans != null && !((primitive = O5.i_2.f(trans)) instanceof JsonNull)) {
                        part = primitive.getContent();
                     } else {
                        part = null;
                     }
                     if (part == null) {
                        part = "";
                     }
                     builder.append(part);
                  }
               } catch (Throwable e) {
                  // A malformed answer keeps the sentences read so far
                  kotlin.ResultKt.createFailure(e);
               }
               translation = builder.toString();
               if (y5.k_2.x0(translation)) {
                  throw new TranslateException("google answer", 0);
               }
            } catch (Throwable e) {
               failure = e;
               break readResponse;
            }
            // On success the response is closed before the text is returned.
            response.close();
            return translation;
         }
         try {
            throw failure;
         } finally {
            l3.a_2.t(response, failure);
         }
      } catch (Throwable thrown) {
         // Rethrows any throwable unchanged, including checked ones, because p declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast lets the compiler treat any Throwable as unchecked. The RuntimeException
    * return type only lets callers write throw, and nothing is ever returned.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
