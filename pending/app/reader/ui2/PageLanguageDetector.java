/*
 * Guesses a language tag for page text from three sources: the system text classifier's top locale
 * and confidence, counts of letters in fixed code point ranges, and the page's declared language.
 * A script count reaching 30% of letters wins; failing that, a classifier result with confidence
 * of at least 0.5; failing that, the normalized declared tag; with none of these the result is
 * null. A Chinese result is then split into zh-CN or zh-TW by counting characters from two fixed
 * sets. The body never suspends and returns the tag directly.
 */
package app.reader.ui2;

import android.content.Context;
import android.icu.util.ULocale;
import android.os.Build;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLanguage;

import app.classifier.ClassifierRequests;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import a5.Pair;
import kotlin.Result;
import kotlin.Unit;
import app.locale.LanguageTags;
import text.StringUtils;
import app.translate.LanguageDetection;
import info.syvara.einkbro.activity.BrowserActivity;

public final class PageLanguageDetector extends SuspendLambda implements Function2 {
    public final String $declaredLanguage;
    public final String $pageText;
    public final BrowserActivity $activity;

    /**
     * The parameter order differs from the field order: continuation, activity, declared language,
     * then page text.
     */
    public PageLanguageDetector(Continuation continuation, BrowserActivity browserActivity, String str, String str2) {
        super(2, continuation);
        this.$declaredLanguage = str;
        this.$pageText = str2;
        this.$activity = browserActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String pageText = this.$pageText;
        return new PageLanguageDetector(continuation, this.$activity, this.$declaredLanguage, pageText);
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The tag string, or null, from invokeSuspend is returned as is rather than replaced by
        // Unit.
        return ((PageLanguageDetector) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String declaredLanguage = this.$declaredLanguage;
        // A null declared language or null page text throws here, before any detection runs.
        Intrinsics.checkNotNull(declaredLanguage);
        String pageText = this.$pageText;
        Intrinsics.checkNotNull(pageText);
        LanguageDetection detection = LanguageDetection.INSTANCE;
        Context applicationContext = this.$activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        // The SDK level gates the classifier path, since TextClassifier.detectLanguage exists only
        // from API 29.
        int sdkInt = Build.VERSION.SDK_INT;
        String language = null;
        Pair classified;
        // Ask the system text classifier for the most likely locale and its confidence
        detect: {
            Object outcome;
            done: {
                Throwable error;
                failed: {
                    // On older systems or for blank text the classifier is skipped and the result
                    // falls through to null.
                    if (sdkInt >= 29 && !StringUtils.isBlank(pageText)) {
                        try {
                            TextClassificationManager systemService = applicationContext.getSystemService(TextClassificationManager.class);
                            // A missing service or classifier also falls through to a null result,
                            // not an error.
                            if (systemService != null) {
                                TextClassifier textClassifier = systemService.getTextClassifier();
                                if (textClassifier != null) {
                                    ClassifierRequests.prepareRequest();
                                    TextLanguage detected = textClassifier.detectLanguage(ClassifierRequests.newRequestBuilder(pageText).build());
                                    Intrinsics.checkNotNullExpressionValue("detectLanguage(...)", detected);
                                    // With no locale hypotheses the result is null as well.
                                    if (detected.getLocaleHypothesisCount() != 0) {
                                        ULocale locale = ClassifierRequests.getLocale(detected);
                                        Intrinsics.checkNotNullExpressionValue("getLocale(...)", locale);
                                        String languageTag = locale.toLanguageTag();
                                        Float confidence = detected.getConfidenceScore(locale);
                                        // The pair holds the language tag first and the boxed
                                        // confidence score second; later steps read both.
                                        outcome = new Pair(languageTag, confidence);
                                        break done;
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                            // Any throwable from the classifier path becomes a failure result,
                            // which the step below maps to null, so classifier errors never leave
                            // this method.
                            error = throwable;
                            break failed;
                        }
                    }
                    try {
                        classified = null;
                        break detect;
                    } catch (Throwable throwable) {
                        error = throwable;
                    }
                }
                outcome = kotlin.ResultKt.createFailure(error);
            }
            // A failure outcome yields null, so later steps see either a pair or nothing.
            classified = (Pair) (outcome instanceof Result.Failure ? null : outcome);
        }
        // Whitespace around the declared language is removed and an empty result counts as absent:
        // "  " becomes null, while " zh-TW " becomes "zh-TW" before normalizing.
        String trimmed = StringUtils.trim(declaredLanguage).toString();
        if (trimmed.length() <= 0) {
            trimmed = null;
        }
        String declaredTag;
        if (trimmed != null) {
            declaredTag = LanguageTags.normalize(trimmed);
        } else {
            declaredTag = null;
        }
        // Count letters per script: kana, hangul and han ideographs
        int index = 0;
        int letters = 0;
        int hangul = 0;
        int kana = 0;
        int han = 0;
        // Stepping by code point counts characters above 65535, such as those in the last han
        // range starting at 131072, once instead of as two chars.
        while (index < pageText.length()) {
            int codePointAt = pageText.codePointAt(index);
            index += Character.charCount(codePointAt);
            // Only letters raise any counter, so digits, spaces and punctuation do not dilute the
            // 30% threshold.
            if (Character.isLetter(codePointAt)) {
                letters++;
                // Code points in [12352, 12544) feed the kana counter.
                if (12352 <= codePointAt && codePointAt < 12544) {
                    kana++;
                    continue;
                }
                // Three ranges feed the hangul counter; letters outside every range, such as
                // Latin, raise only the letter total.
                if (44032 <= codePointAt && codePointAt < 55216 || 4352 <= codePointAt && codePointAt < 4608
                        || 12592 <= codePointAt && codePointAt < 12688) {
                    hangul++;
                    continue;
                }
                if (13312 <= codePointAt && codePointAt < 19904 || 19968 <= codePointAt && codePointAt < 40960
                        || 63744 <= codePointAt && codePointAt < 64256 || 131072 <= codePointAt && codePointAt < 195104) {
                    han++;
                }
            }
        }
        String scriptLanguage;
        // Text without letters gives no script guess.
        if (letters != 0) {
            // The threshold is 30% of the letter count: with 100 letters it is 30.0, so 40 hangul
            // letters give "ko".
            double threshold = letters * 0.3;
            // The order matters: hangul is tested first, then Japanese, then Chinese, so mixed
            // text takes the first test that passes.
            if (hangul >= threshold) {
                scriptLanguage = "ko";
            } else if (kana > 0 && kana + han >= threshold && kana * 10 >= han) {
                scriptLanguage = "ja";
            } else if (han >= threshold) {
                scriptLanguage = "zh-CN";
            } else {
                scriptLanguage = null;
            }
        } else {
            scriptLanguage = null;
        }
        // Fall back to the classifier result when it is confident enough
        if (scriptLanguage == null) {
            if (classified != null) {
                // A confidence below 0.5 drops the classifier result; the negated comparison also
                // drops a NaN score.
                if (!(((Number) classified.second).floatValue() >= 0.5F)) {
                    classified = null;
                }
                if (classified != null) {
                    String first = (String) classified.first;
                    // A null tag in the pair gives no result even when the confidence is high.
                    if (first != null) {
                        scriptLanguage = LanguageTags.normalize(first);
                    } else {
                        scriptLanguage = null;
                    }
                } else {
                    scriptLanguage = null;
                }
            } else {
                scriptLanguage = null;
            }
        }
        if (scriptLanguage == null) {
            // If script counts, classifier and declared language all give nothing, null is
            // returned.
            if (declaredTag == null) {
                return language;
            }
            // The declared tag is used only when neither the script counts nor the classifier
            // produced a tag.
            language = declaredTag;
        } else {
            language = scriptLanguage;
        }
        // Tell simplified from traditional Chinese by common characters of each form
        if (language.equals("zh-CN") || language.equals("zh-TW")) {
            int length = pageText.length();
            int traditional = 0;
            int simplified = 0;
            // Every entry in the two sets is a single char, so stepping by char matches them
            // directly.
            for (int i = 0; i < length; i++) {
                char charAt = pageText.charAt(i);
                // A char in the first set counts toward simplified, otherwise a char in the second
                // set counts toward traditional, so no char counts twice.
                if (StringUtils.indexOf("\u4eec\u8fd9\u4e2a\u56fd\u4f1a\u8bf4\u65f6\u6765\u4e3a\u5bf9\u5f00\u5173\u53d1\u4f53\u5b66\u70b9\u8fd8\u8fc7\u4e1c\u8f66\u957f\u95e8\u95ee\u89c1\u95f4\u542c\u8ba9\u8ba4\u8bed\u8bfb\u5199\u4e66\u4e70\u5356\u94b1\u7535\u8bdd\u8fb9\u7ecf\u4ece\u7f51\u9875\u56fe\u620f\u7ea7\u7ebf\u52a1\u52a8\u8bbe\u65e0",
                        charAt, 0, 6) >= 0) {
                    simplified++;
                } else if (StringUtils.indexOf("\u5011\u9019\u500b\u570b\u6703\u8aaa\u6642\u4f86\u70ba\u5c0d\u958b\u95dc\u767c\u9ad4\u5b78\u9ede\u9084\u904e\u6771\u8eca\u9577\u9580\u554f\u898b\u9593\u807d\u8b93\u8a8d\u8a9e\u8b80\u5beb\u66f8\u8cb7\u8ce3\u9322\u96fb\u8a71\u908a\u7d93\u5f9e\u7db2\u9801\u5716\u6232\u7d1a\u7dda\u52d9\u52d5\u8a2d\u7121",
                        charAt, 0, 6) >= 0) {
                    traditional++;
                }
            }
            // Traditional needs a strict majority; a tie, including 0 to 0, gives zh-TW only when
            // the declared tag is zh-TW. So a classifier zh-TW with no matching chars and no
            // declared zh-TW ends as zh-CN.
            if (traditional > simplified || simplified <= traditional && Intrinsics.areEqual(declaredTag, "zh-TW")) {
                language = "zh-TW";
            } else {
                language = "zh-CN";
            }
        }
        return language;
    }
}
