package app.download;

import android.content.Context;
import text.StringMatchUtilsKt;
import text.StringUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LegalDocumentLoader {
    public static final ConcurrentHashMap pageCache = new ConcurrentHashMap();

    public static String legalPagePath(String documentType, String language, String localeTag) {
        documentType.equals("privacy");
        // The directory comes from LocaleHelper and the file name from documentType and localeTag,
        // so the two can differ; whether the terms-cn file is chosen depends only on localeTag.
        String languageDir = LocaleHelper.resolveSystemLanguageTag(language);
        String fileName;
        if (documentType.equals("terms")) {
            // Trimming and turning '_' into '-' lets tags such as " zh_CN " parse. forLanguageTag
            // then gets zh-CN, which gives language zh and country CN, so the result is
            // legal/<dir>/terms-cn.html; plain zh or zh-TW fall through to terms.html.
            Locale locale = Locale.forLanguageTag(StringMatchUtilsKt.replaceChar(StringUtils.trim(localeTag).toString(), '_', '-'));
            Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(...)");
            if (StringMatchUtilsKt.equalsIgnoreCase(true, locale.getLanguage(), "zh") && StringMatchUtilsKt.equalsIgnoreCase(true, locale.getCountry(), "CN")) {
                fileName = "terms-cn.html";
            } else {
                fileName = documentType.equals("terms") ? "terms.html" : "privacy.html";
            }
        } else {
            // Any documentType other than terms, including an unknown value, yields privacy.html.
            fileName = documentType.equals("terms") ? "terms.html" : "privacy.html";
        }
        return "legal/" + languageDir + "/" + fileName;
    }

    // Returns null when the asset cannot be opened or read.
    public static String readAssetText(Context context, String path) {
        Object result;
        try {
            InputStream open = context.getAssets().open(path);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // closeFinally closes the reader and keeps the read error as the primary one.
                    // The rethrow then lands in the outer catch, so a failed read still returns
                    // null and the reader is closed.
                    CloseableKt.closeFinally(bufferedReader, error);
                    throw rethrown;
                }
            }
            bufferedReader.close();
            result = text;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }
}
