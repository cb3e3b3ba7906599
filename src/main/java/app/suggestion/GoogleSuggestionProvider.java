/*
 * Builds an HTTPS GET to the completion-search path with output=toolbar, the device language as hl
 * and the typed text as q. It runs the request on this instance's lazily built client, and
 * SuggestionResponseHandler case 0 reads the XML reply.
 */
package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import http.UrlBuilder;
import http.UrlEncoder;

import q5.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import okhttp3.Request;

import requests.RequestBuilder;

import app.reader2.ServiceFactory;

import app.sidesheet.SideSheetHelper;

public final class GoogleSuggestionProvider implements SuggestionSource {
	/**
	 * Static, so one Lazy is shared by every instance; the response handler reads it.
	 */
	public static final Lazy sharedClientLazy = CompatUtils.lazy(new ServiceFactory(11));
	public final Lazy clientLazy = CompatUtils.lazy(new ServiceFactory(10));

	@Override
	public final Object fetchSuggestions(String text, kotlin.coroutines.Continuation arrayIterator) {
		UrlBuilder httpUrl = new UrlBuilder();
		httpUrl.scheme("https");
		httpUrl.host("suggestqueries.google.com");
		httpUrl.path("/complete/search");
		httpUrl.addQueryParameter("output", "toolbar");
		// hl takes the language code of the default Locale, for example "en".
		httpUrl.addQueryParameter("hl", Locale.getDefault().getLanguage());
		// Appends the "q" name and its encoded value directly to the query list.
		if (httpUrl.queryNamesAndValues == null) {
			httpUrl.queryNamesAndValues = new ArrayList<>();
		}
		// Names and values live in the same list, so each name is followed by its value: here "q",
		// then the encoded text.
		List names = httpUrl.queryNamesAndValues;
		Intrinsics.checkNotNull(names);
		names.add(UrlEncoder.canonicalize(0, 0, 211, "q", " \"'<>#&=", true));
		List values = httpUrl.queryNamesAndValues;
		Intrinsics.checkNotNull(values);
		// A null text stores a null value right after the "q" name.
		values.add(text != null ? UrlEncoder.canonicalize(0, 0, 211, text, " \"'<>#&=", true) : null);
		HttpUrl url = httpUrl.build();
		RequestBuilder rb = new RequestBuilder(4);
		rb.url = url;
		rb.method("GET", null);
		Request request = rb.build();
		return SideSheetHelper.awaitResult(
				(OkHttpClient) clientLazy.getValue(),
				request,
				new SuggestionResponseHandler(0, this),
				arrayIterator
		);
	}
}
