/*
 * Suspend body that maps a text to a supported language code or null: LanguageTags.detectLanguage
 * is tried first, and only when it gives null does the platform TextClassifier run, on API 29 and
 * up. The platform answer is kept only when its first hypothesis reaches 0.5 confidence, and it
 * then goes through LanguageTags.findSupportedCode. Any Throwable from the platform path turns
 * into null rather than an error.
 */
package app.flash;

import android.content.Context;
import android.icu.util.ULocale;
import android.os.Build;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLanguage;

import app.locale.LanguageTags;

public final class DetectLanguage extends h5.j_2 implements p5.e_2 {
    public final Context $context;
    /**
     * Set by b from its argument and read once by p.
     */
    public Object text;

    public DetectLanguage(Context context, f5.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        // Each call makes a fresh instance for the new continuation and stores the text on it,
        // leaving this one unchanged.
        DetectLanguage detectLanguage = new DetectLanguage(this.$context, continuation);
        detectLanguage.text = obj;
        return detectLanguage;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        String str = (String) obj;
        // Runs p directly, which returns the code or null without suspending.
        return ((DetectLanguage) b((f5.c_2) obj2, str)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        Object objFailure;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.text;
        ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
        Context context = this.$context;
        q5.j_2.c(context);
        q5.j_2.f("text", str);
        String strDetectLanguage = LanguageTags.INSTANCE.detectLanguage(str);
        if (strDetectLanguage != null) {
            return strDetectLanguage;
        }
        int i = Build.VERSION.SDK_INT;
        // TextLanguage and TextClassifier.detectLanguage arrive in API 29, so older devices get
        // null once the first lookup fails.
        if (i < 29) {
            return null;
        }
        try {
            TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
            if (textClassificationManager != null) {
                TextClassifier textClassifier = textClassificationManager.getTextClassifier();
                if (textClassifier != null) {
                    TextLanguage textLanguageDetectLanguage = textClassifier.detectLanguage(new TextLanguage.Request.Builder(str).build());
                    q5.j_2.e("detectLanguage(...)", textLanguageDetectLanguage);
                    // With no hypothesis there is no index 0 to read, so the result is null.
                    if (textLanguageDetectLanguage.getLocaleHypothesisCount() == 0) {
                        return null;
                    }
                    ULocale locale = textLanguageDetectLanguage.getLocale(0);
                    q5.j_2.e("getLocale(...)", locale);
                    // Example: a first locale scored 0.42 gives null, while 0.8 goes on to
                    // findSupportedCode with its language tag.
                    if (textLanguageDetectLanguage.getConfidenceScore(locale) < 0.5f) {
                        return null;
                    }
                    String languageTag = locale.toLanguageTag();
                    q5.j_2.e("toLanguageTag(...)", languageTag);
                    return LanguageTags.INSTANCE.findSupportedCode(languageTag);
                }
            }
            // A missing manager or classifier leaves null here, which the cast below returns.
            objFailure = null;
        } catch (Throwable th) {
            objFailure = kotlin.ResultKt.createFailure(th);
        }
        // A failure object of type kotlin.Result.Failure becomes null, so the cast below only sees a string or
        // null.
        if (objFailure instanceof kotlin.Result.Failure) {
            objFailure = null;
        }
        return (String) objFailure;
    }
}
