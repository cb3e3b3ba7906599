package app.suggestion;

import app.webview.WebBrowserSession;

import collections.CollectionSizeKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;

import kotlinx.coroutines.CompletableDeferred;

import app.emulator.callbacks.Function1;

import app.util2.HttpResponse;
import app.util2.ResponseBody;

import q5.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import kotlin.Lazy;
import kotlin.Unit;

import locale.LocaleNameComparator;

import org.xmlpull.v1.XmlPullParser;

import app.browser.callbacks.BrowserWebView;

import xml.RegistryLock;

/**
 * Type 2 and the default of app.suggestion.SuggestionResponseHandler (in the build with types 0
 * and 1); they wait on WebBrowserSession and LocaleNameComparator, which no file holds. Not
 * compiled.
 *
 * type selects the handler and owner is cast to match it. Type 0 needs GoogleSuggestionProvider, 1
 * UrlSuggestionProvider, 2 WebBrowserSession, and any other value LocaleNameComparator. A
 * mismatched pair throws ClassCastException.
 */
public final class SuggestionResponseHandler implements Function1 {
	public final int type;
	public final Object owner;

	public SuggestionResponseHandler(int arg, Object owner) {
		this.type = arg;
		this.owner = owner;
	}

	@Override
	public final Object apply2(Object arg) {
		try {
			switch (type) {
				case 2: {
					WebBrowserSession webBrowserSession =
							(WebBrowserSession) owner;
					BrowserWebView browserWebView =
							(BrowserWebView) arg;
					Intrinsics.checkNotNullParameter(
							"this$0",
							webBrowserSession
					);
					Intrinsics.checkNotNullParameter(
							"lost",
							browserWebView
					);
					// Only the active view's loss is handled; losing any other view changes
					// nothing. The pending job is completed with false before it is cleared, so a
					// waiter is released before listeners are notified.
					if (webBrowserSession.activeWebView ==
							browserWebView) {
						webBrowserSession.activeWebView = null;
						webBrowserSession.isDestroyed = true;
						CompletableDeferred job =
								webBrowserSession.renderCallback;
						if (job !=
								null) {
							job.complete(
									Boolean.FALSE
							);
						}
						webBrowserSession.renderCallback = null;
						webBrowserSession.notifyRendererUnavailable(
								browserWebView
						);
					}
					return Unit.INSTANCE;
				}
				default: {
					IndexedValue d =
							(IndexedValue) arg;
					Intrinsics.checkNotNullParameter(
							"it",
							d
					);
					Integer index = d.getIndex();
					return (Boolean) ((LocaleNameComparator) owner).apply(
							index,
							d.getValue()
					);
				}
			}
		} catch (Throwable th) {
			// Checked exceptions such as the XML parser's pass through as they are, without
			// wrapping.
			throw sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable itself is thrown. The
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
