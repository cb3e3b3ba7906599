package app.reader2;

import app.suggestion.BaiduSuggestionProvider;
import app.suggestion.GoogleSuggestionProvider;
import app.suggestion.UrlSuggestionProvider;
import app.controls2.MappingFunction;
import org.xmlpull.v1.XmlPullParserFactory;
import search.PageType;

import java.util.concurrent.TimeUnit;

/**
 * Supplier selected by kind. Cases 8 to 13 and the default build a new object on every call, so
 * any sharing must come from the caller. Kind 15 loads the read-aloud player's class. Kinds 0 to 7 and 14 wait in pending/ as
 * ServiceFactory.2.java.
 */
public final class ServiceFactory implements p5.a_2 {

    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    /** The suggestion source of each search engine, as SuggestionRepository reads them. */
    public static java.util.Map<PageType, app.suggestion.SuggestionSource> suggestionSources() {
        return (java.util.Map<PageType, app.suggestion.SuggestionSource>) new ServiceFactory(13).d();
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 8:
                return new search.SearchEngineRepository();
            case 15:
                // Reading the static field forces the class to initialize.
                int i = media.MediaPlayerWrapper.volume;
                return a5.y_2.a;
            case 9:
                return new app.util2.A_2();
            case 10:
                return new app.util2.A_2();
            case 11:
                // Namespace awareness is set on the factory before newPullParser, so the returned
                // parser is created with it.
                try {
                    XmlPullParserFactory instance = XmlPullParserFactory.newInstance();
                    instance.setNamespaceAware(true);
                    return instance.newPullParser();
                } catch (org.xmlpull.v1.XmlPullParserException e) {
                    throw new IllegalStateException(e);
                }
            case 12:
                return new app.util2.A_2();
            case 13:
                // Suggestion provider for each search engine.
                return collections.CollectionUtils2.R(new a5.i_2[]{new a5.i_2(PageType.BAIDU, new BaiduSuggestionProvider()), new a5.i_2(PageType.GOOGLE, new GoogleSuggestionProvider()), new a5.i_2(PageType.BING, new UrlSuggestionProvider(new MappingFunction(20))), new a5.i_2(PageType.DUCKDUCKGO, new UrlSuggestionProvider(new MappingFunction(18))), new a5.i_2(PageType.ECOSIA, new UrlSuggestionProvider(new MappingFunction(21))), new a5.i_2(PageType.STARTPAGE, new UrlSuggestionProvider(new MappingFunction(22))), new a5.i_2(PageType.STARTPAGE_DE, new UrlSuggestionProvider(new MappingFunction(22))), new a5.i_2(PageType.YANDEX, new UrlSuggestionProvider(new MappingFunction(19)))});
            default:
                // Every timeout setter gets 15 seconds, and the builder is fully configured before
                // it is passed to A_2.
                a6.z httpClientBuilder = new a6.z();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                httpClientBuilder.c(15L, timeUnit);
                httpClientBuilder.d(15L, timeUnit);
                httpClientBuilder.b(15L, timeUnit);
                return new app.util2.A_2(httpClientBuilder);
        }
    }
}
