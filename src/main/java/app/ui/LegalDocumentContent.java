/*
 * Supplies a legal document page to a composer as HTML, in two stages chosen by caseIndex. Index 1
 * wraps a fresh index-0 copy in c0.g_2.b and passes it to ThemeDefaults.SiteToggleRow. Index 0
 * loads the document text through LegalDocumentLoader, sharing its static pageCache, and fills in
 * the theme and privacy-handler placeholders. It keeps the result in the composer's slot until an
 * input changes. Unless the fragment's stateHolder is true, it renders the HTML with the
 * fragment's title and WebView callbacks.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import app.download.ActionCallback;
import app.download.ChildFinder;
import app.download.LegalDocumentLoader;
import app.download.UiEventHandler;
import app.reader.ui.PopupColors;
import app.reader.ui.ThemeDefaults;
import app.emulator.callbacks.Function2;

import com.quaralio.R;

import java.util.concurrent.ConcurrentHashMap;

public final class LegalDocumentContent implements Function2 {
    public final int caseIndex;
    public final String documentName;
    public final String language;
    public final String version;
    /**
     * Supplies the arguments, the stateHolder flag and the receiver for every callback passed to
     * the renderer.
     */
    public final TranslationDialogFragment fragment;
    public final Context context;

    public LegalDocumentContent(String str, String str2, String str3, TranslationDialogFragment translationDialogFragment,
            Context context, int i4) {
        this.caseIndex = i4;
        this.documentName = str;
        this.language = str2;
        this.version = str3;
        this.fragment = translationDialogFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    // The flags are masked with 0xB; a value of 2 together with composer2.C()
                    // being true skips the body and calls P() instead.
                    if ((((Number) flags).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        PopupColors colors = theme.AppTheme.colors(composer2);
                        composer2.V(1791456460);
                        String documentName = this.documentName;
                        boolean changed = composer2.f(documentName);
                        String language = this.language;
                        changed = changed | composer2.f(language);
                        String version = this.version;
                        changed = changed | composer2.f(version);
                        boolean isNight = colors.isNight;
                        // The HTML is rebuilt only when the name, language, version or night flag
                        // changes, or when the slot still holds the U.l.a marker.
                        changed = changed | composer2.g(isNight);
                        Object html = composer2.L();
                        if (changed || html == U.l.a) {
                            Context context = this.context;
                            String path = LegalDocumentLoader.legalPagePath(documentName, language, version);
                            ConcurrentHashMap cache = LegalDocumentLoader.pageCache;
                            Object document = cache.get(path);
                            // On a cache miss, the asset for the requested language is read first.
                            if (document == null) {
                                document = LegalDocumentLoader.readAssetText(context, path);
                                if (document == null) {
                                    // Fall back to the English document when no translation is bundled.
                                    document = LegalDocumentLoader.readAssetText(context,
                                            LegalDocumentLoader.legalPagePath(documentName, "en", version));
                                    // When neither the requested asset nor the English asset is
                                    // present, the error message names the originally requested
                                    // path, not the English one.
                                    if (document == null) {
                                        throw new IllegalStateException(("Embedded legal document is missing: " + path)
                                                .toString());
                                    }
                                }
                                // putIfAbsent keeps whichever text another thread stored first, so
                                // all callers share one string per path. When the English fallback
                                // was used, it is stored under the requested language's path.
                                // Later lookups for that language then return the English text
                                // without reading assets again.
                                Object existing = cache.putIfAbsent(path, document);
                                if (existing != null) {
                                    document = existing;
                                }
                            }
                            String template = (String) document;
                            String privacyHandler = context.getString(R.string.zx_privacy_handler);
                            q5.Intrinsics.e("getString(...)", privacyHandler);
                            // The template passes through y5.r_2.f0 twice. The first pass uses
                            // {{THEME}} with "dark" or "light" taken from isNight, and the second
                            // uses {{PRIVACY_HANDLER}} with the zx_privacy_handler string. Only
                            // the raw template is shared through the cache; the filled HTML lives
                            // in the composer slot.
                            html = y5.r_2.f0(y5.r_2.f0(template, "{{THEME}}", isNight ? "dark" : "light"),
                                    "{{PRIVACY_HANDLER}}", privacyHandler);
                            composer2.f0(html);
                        }
                        String content = (String) html;
                        composer2.q(false);
                        TranslationDialogFragment fragment = this.fragment;
                        // Nothing is rendered while stateHolder holds true, although the HTML
                        // above is still computed and stored.
                        if (!(Boolean) fragment.stateHolder.getValue()) {
                            BaseBundle arguments = fragment.m;
                            // The fragment must have been given arguments, because title_res is
                            // read from them as the title's string resource.
                            if (arguments == null) {
                                throw new IllegalStateException("Fragment " + fragment + " does not have any arguments.");
                            }
                            x0.c_2.c(x0.c_2.C(arguments.getInt("title_res"), composer2), content,
                                    new ChildFinder(20, fragment), new ActionCallback(17, fragment),
                                    new UiEventHandler(1, fragment, TranslationDialogFragment.class, "onLegalRendererLost",
                                            "onLegalRendererLost(Landroid/webkit/WebView;)V", 0, 5),
                                    new UiEventHandler(1, fragment, TranslationDialogFragment.class, "releaseLegalWebView",
                                            "releaseLegalWebView(Landroid/webkit/WebView;)V", 0, 6),
                                    composer2, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    U.p_2 composer2 = (U.p_2) composer;
                    if ((((Number) flags).intValue() & 0xB) == 2 && composer2.C()) {
                        composer2.P();
                    } else {
                        String language = this.language;
                        String version = this.version;
                        String documentName = this.documentName;
                        Context context = this.context;
                        // The fragment and context are carried unchanged into the index-0 copy,
                        // which does the actual loading.
                        ThemeDefaults.SiteToggleRow(false,
                                c0.g_2.b(4315239,
                                        new LegalDocumentContent(documentName, language, version, this.fragment, context, 0),
                                        composer2),
                                composer2, 48, 1);
                    }
                    return unit;
                }
        }
    }
}
