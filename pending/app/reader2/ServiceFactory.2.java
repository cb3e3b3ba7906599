package app.reader2;

import android.icu.text.Transliterator;
import aiprovider.serializers.AiApiType;
import aiprovider.serializers.FontType;
import aiprovider.serializers.GptActionDisplay;
import aiprovider.serializers.GptActionScope;
import aiprovider.serializers.GptActionType;
import aiprovider.serializers.TranslationMode;
import app.suggestion.BaiduSuggestionProvider;
import app.suggestion.GoogleSuggestionProvider;
import app.suggestion.UrlSuggestionProvider;
import app.controls2.MappingFunction;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import scripts.ScriptLoader;
import search.PageType;
import transliteration.TransliteratorFactory;

import java.util.concurrent.TimeUnit;

/**
 * Kinds 0 to 7 and 14 of app.reader2.ServiceFactory (in the build with kinds 8 to 13, 15 and the
 * default); they wait on the enums, TransliteratorFactory and ScriptLoader. Not compiled.
 *
 * Supplier selected by kind. Cases 8 to 14 and the default build a new object on every call, so
 * any sharing must come from the caller.
 */
public final class ServiceFactory implements p5.a_2 {

    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                Object p;
                // A creation failure is caught here and passed to i6.d_2.q. A result of type
                // kotlin.Result.Failure is returned as null, so callers see a null Transliterator rather than an
                // exception.
                try {
                    p = TransliteratorFactory.createPrimaryTransliterator();
                } catch (Throwable th) {
                    p = kotlin.ResultKt.createFailure(th);
                }
                Object obj = p instanceof kotlin.Result.Failure ? null : p;
                return (Transliterator) obj;
            case 1:
                Object d;
                try {
                    d = TransliteratorFactory.createSecondaryTransliterator();
                } catch (Throwable th2) {
                    d = kotlin.ResultKt.createFailure(th2);
                }
                Object obj2 = d instanceof kotlin.Result.Failure ? null : d;
                return (Transliterator) obj2;
            case 2:
                // Each string ends with the simple name of the enum whose values are passed with
                // it. Keep the pairs matched when adding cases.
                return N5.b0_2.e("info.sampledev.einkbro.preference.AiApiType", AiApiType.values());
            case 3:
                return N5.b0_2.e("info.sampledev.einkbro.preference.FontType", FontType.values());
            case 4:
                return N5.b0_2.e("info.sampledev.einkbro.preference.GptActionDisplay", GptActionDisplay.values());
            case 5:
                return N5.b0_2.e("info.sampledev.einkbro.preference.GptActionScope", GptActionScope.values());
            case 6:
                return N5.b0_2.e("info.sampledev.einkbro.preference.GptActionType", GptActionType.values());
            case 7:
                return N5.b0_2.e("info.sampledev.einkbro.preference.TranslationMode", TranslationMode.values());
            case 14:
                return new ScriptLoader();
        }
        return null;
    }
}
