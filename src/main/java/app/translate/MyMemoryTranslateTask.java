/*
 * Carries out one translation through the service at service.myMemoryUrl as a coroutine body. When
 * no source language is given, p guesses it from the script of the text. It then rejects a pair
 * whose two sides match and sends a GET with the text and a langpair value. The JSON answer must
 * report responseStatus 200 and carry responseData.translatedText. A failed status, an empty
 * result or one matching BAD_ANSWER_PATTERN throws TranslateException, which p rethrows unchanged.
 */
package app.translate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import errors.TranslateException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class MyMemoryTranslateTask extends h5.j_2 implements p5.e_2 {
   public final String $sourceLang;
   public final String $targetLang;
   public final String $text;
   public Object scope;
   public final TranslationService this$0;

   /**
    * The constructor takes the text before the target language, unlike the field order, so
    * positional callers must keep that order, as b does.
    */
   public MyMemoryTranslateTask(f5.c_2 completion, String sourceLang, String text, String targetLang, TranslationService service) {
      super(2, completion);
      this.this$0 = service;
      this.$sourceLang = sourceLang;
      this.$text = text;
      this.$targetLang = targetLang;
   }

   @Override
   public final f5.c_2 b(f5.c_2 completion, Object value) {
      MyMemoryTranslateTask task = new MyMemoryTranslateTask(completion, this.$sourceLang, this.$text, this.$targetLang, this.this$0);
      task.scope = value;
      return task;
   }

   @Override
   public final Object h(Object scope, Object completion) {
      return ((MyMemoryTranslateTask) this.b((f5.c_2) completion, scope)).p(a5.y_2.a);
   }

   @Override
   public final Object p(Object result) {
      try {
         String fallback = "";
         kotlin.ResultKt.throwOnFailure(result);
         String text = this.$text;
         String targetLang = this.$targetLang;
         TranslationService service = this.this$0;
         String sourceLang = this.$sourceLang;
         if (sourceLang == null) {
            // Guess the source language from the script used in the text
            detect: {
               // Kana is searched across the whole text first, then Hangul, then Han. Mixed text
               // with any kana therefore counts as ja: Han characters followed by one hiragana
               // give ja, while Han alone gives zh-CN.
               for (int i = 0; i < text.length(); i++) {
                  char c = text.charAt(i);
                  // U+3040 to U+30FF covers Hiragana and Katakana.
                  if ('\u3040' <= c && c < '\u3100') {
                     sourceLang = "ja";
                     break detect;
                  }
               }
               for (int i = 0; i < text.length(); i++) {
                  char c = text.charAt(i);
                  // Hangul syllables from U+AC00 and the Jamo block from U+1100 both mean ko.
                  if ('\uac00' <= c && c < '\ud7b0' || '\u1100' <= c && c < '\u1200') {
                     sourceLang = "ko";
                     break detect;
                  }
               }
               for (int i = 0; i < text.length(); i++) {
                  char c = text.charAt(i);
                  // U+4E00 to U+9FFF is the CJK Unified Ideographs block.
                  if ('\u4e00' <= c && c < '\ua000') {
                     sourceLang = "zh-CN";
                     break detect;
                  }
               }
               // Other text counts as English, or as Chinese when the target is already English
               sourceLang = q5.j_2.a(targetLang, "en") ? "zh-CN" : "en";
            }
         }
         // Example: Hangul text with target ko gives ko|ko and throws before any request; a given
         // source equal to the target throws too.
         if (sourceLang.equals(targetLang)) {
            throw new TranslateException("mymemory pair", 0);
         }

         a6.q_2 httpUrlBuilder = new a6.q_2();
         httpUrlBuilder.f(null, service.myMemoryUrl);
         a6.q_2 urlBuilder = httpUrlBuilder.b().f();
         urlBuilder.a("q", text);
         // Source and target are joined with a bar, as in en|de.
         urlBuilder.a("langpair", sourceLang + "|" + targetLang);
         a6.r_2 url = urlBuilder.b();
         Map tags = new LinkedHashMap<>();
         a6.o_2 headersBuilder = new a6.o_2(0);
         headersBuilder.f("User-Agent", "Mozilla/5.0");
         a6.p_2 headers = headersBuilder.d();
         Map map;
         if (tags.isEmpty()) {
            map = b5.x_2.g;
         } else {
            map = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         }
         I0.b_2 request = new I0.b_2(url, "GET", headers, null, map);
         app.util2.I_2 response = new e6.i_2(service.baseClient, request, false).f();
         String translation;
         try {
            // A non-success status throws with response.k appended to "mymemory ".
            if (!response.d()) {
               throw new TranslateException("mymemory " + response.k);
            }
            Object parsed;
            try {
               kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
               app.util2.K_2 responseBody = response.n;
               String body;
               if (responseBody != null) {
                  body = responseBody.k();
               } else {
                  body = null;
               }
               // A null body is parsed as "", which throws and ends up as a failure value.
               JsonObject root = O5.i_2.e(json.parseToJsonElement(body == null ? "" : body));
               JsonElement status = root.get("responseStatus");
               Integer statusCode;
               // Only an answer whose payload status is 200 carries a translation
               if (status == null || (statusCode = O5.i_2.c(O5.i_2.f(status))) == null || statusCode.intValue() != 200) {
                  root = null;
               }
               if (root != null) {
                  JsonElement responseData = root.get("responseData");
                  if (responseData != null) {
                     JsonElement translatedText = O5.i_2.e(responseData).get("translatedText");
                     if (translatedText != null) {
                        JsonPrimitive primitive = O5.i_2.f(translatedText);
                        if (!(primitive instanceof JsonNull)) {
                           parsed = primitive.getContent();
                        } else {
                           parsed = null;
                        }
                     } else {
                        parsed = null;
                     }
                  } else {
                     parsed = null;
                  }
               } else {
                  parsed = null;
               }
            } catch (Throwable e) {
               // Any parse error becomes a failure value instead of escaping, so it is treated
               // like a missing translation below.
               parsed = kotlin.ResultKt.createFailure(e);
            }
            String translated = (String) (!(parsed instanceof kotlin.Result.Failure) ? parsed : null);
            // A missing translation falls back to the empty fallback string, which the emptiness
            // check below rejects.
            translation = y5.k_2.X0(translated != null ? translated : fallback).toString();
            if (translation.length() == 0 || TranslationService.BAD_ANSWER_PATTERN.containsMatchIn(translation)) {
               throw new TranslateException("mymemory answer", 0);
            }
         } catch (Throwable e) {
            // Rethrows the error after handing the response and the error to l3.a_2.t in the
            // finally block.
            try {
               throw e;
            } finally {
               l3.a_2.t(response, e);
            }
         }
         // Closed here only on success; error paths go through the finally above.
         response.close();
         return translation;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
