/*
 * One Function1 that serves four unrelated handlers chosen by type. Case 0 reads an XML suggestion
 * reply for GoogleSuggestionProvider, and case 1 reads a JSON array reply for
 * UrlSuggestionProvider. Case 2 drops a lost renderer from a WebBrowserSession, and any other
 * value passes an IndexedValue to a LocaleNameComparator. owner and arg are cast to the types
 * their case needs, and whatever is thrown leaves apply2 unchanged through sneakyThrow.
 */
package app.suggestion;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import app.emulator.callbacks.Function1;

import okhttp3.Response;
import okhttp3.ResponseBody;

import q5.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.IndexedValue;

import kotlinx.coroutines.CompletableDeferred;

import app.browser.callbacks.BrowserWebView;
import app.webview.WebBrowserSession;

import locale.LocaleNameComparator;


import org.xmlpull.v1.XmlPullParser;


import xml.RegistryLock;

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
				case 0: {
					// Parses the XML suggestion list.
					Response httpResponse = (Response) arg;
					Intrinsics.checkNotNullParameter(
							"this$0",
							(GoogleSuggestionProvider) owner
					);
					Intrinsics.checkNotNullParameter(
							"response",
							httpResponse
					);
					// A reply outside the 2xx range throws with the response's text in the
					// message, and a null body throws as well; case 1 repeats both checks.
					if (!httpResponse.isSuccessful()) {
						throw new Exception("Unexpected code " + httpResponse);
					}
					ResponseBody body = httpResponse.body();
					if (body == null) {
						throw new Exception(
								"Response body is null"
						);
					}
					Lazy sharedClientLazy = GoogleSuggestionProvider.sharedClientLazy;

					XmlPullParser parser =
							RegistryLock.getParser();
					parser.setInput(
							body.source().inputStream(),
							"UTF-8"
					);

					List<SearchSuggestion> list = new ArrayList<SearchSuggestion>();
					XmlPullParser parser2 = RegistryLock.getParser();
					int eventType = parser2.getEventType();
					// Each START_TAG named "suggestion" adds its data attribute as both url and
					// title, so a suggestion element whose data is cat gives
					// SearchSuggestion("cat", "cat"). Other tags are passed over, and a suggestion
					// element without data fails the not-null check.
					while (eventType != XmlPullParser.END_DOCUMENT) {
						if (eventType == XmlPullParser.START_TAG) {
							String name = RegistryLock.getParser().getName();
							if ("suggestion".equals(name)) {
								String text = RegistryLock.getParser().getAttributeValue(null, "data");
								Intrinsics.checkNotNull(text);
								list.add(new SearchSuggestion(text, text));
							}
						}
						eventType = RegistryLock.getParser().next();
					}
					return list;
				}
				case 1: {
					// Parses the JSON array whose second element holds the suggestions.
					Response httpResponse2 = (Response) arg;
					UrlSuggestionProvider urlSuggestionProvider = (UrlSuggestionProvider) owner;
					Intrinsics.checkNotNullParameter(
							"this$0",
							urlSuggestionProvider
					);
					Intrinsics.checkNotNullParameter(
							"response",
							httpResponse2
					);
					if (!httpResponse2.isSuccessful()) {
						throw new Exception("Unexpected code " + httpResponse2);
					}
					ResponseBody body2 = httpResponse2.body();
					if (body2 == null) {
						throw new Exception(
								"Response body is null"
						);
					}
					// The whole body is read as one string and parsed; the top level must be a
					// JSON array, or getJsonArray throws.
					String bodyText = body2.string();
					List<JsonElement> list2 =
							kotlinx.serialization.json.JsonElementKt.getJsonArray(urlSuggestionProvider.jsonParserLazy.parseToJsonElement(bodyText));
					// A top level with fewer than two elements yields the shared empty list
					// instead of an error.
					if (list2.size() < 2) {
						return EmptyList.INSTANCE;
					}
					JsonArray jsonArray =
							kotlinx.serialization.json.JsonElementKt.getJsonArray(list2.get(1));
					List<SearchSuggestion> list4 =
							new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
									jsonArray,
									10
							));
					// Example: ["ca", ["cat", "car"]] yields cat and car, each used as both url
					// and title. Every entry of the second element must be a JSON primitive.
					for (JsonElement element : (List<JsonElement>) jsonArray) {
						String text = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element).getContent();
						list4.add(new SearchSuggestion(text, text));
					}

					return list4;
				}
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
					// Only a lost view that is still the active one is handled. It is cleared, the
					// session is marked destroyed, any waiting render deferred completes with
					// FALSE and is dropped, and then notifyRendererUnavailable runs. Any other
					// view leaves the session unchanged.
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
					// The index is boxed to Integer, and the comparator's answer is cast to
					// Boolean.
					Integer index = d.getIndex();
					return (Boolean) ((LocaleNameComparator) owner).apply(
							index,
							d.getValue()
					);
				}
			}
		} catch (Throwable th) {
			// Checked exceptions leave apply2 unwrapped, such as an IOException from reading the
			// body or an XmlPullParserException from the parser.
			throw sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// After erasure the cast is unchecked, so the same throwable object is thrown. The
		// RuntimeException return type only lets callers write throw sneakyThrow(th).
		throw (T) thrown;
	}
}
