/*
 * Asks urlMapper to turn the typed text into a request address and sends a GET for it on a lazily
 * built OkHttpClient. SuggestionResponseHandler case 1 then parses the JSON reply with this
 * instance's jsonParserLazy.
 */
package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import app.controls2.MappingFunction;

import app.emulator.callbacks.Function1;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import q5.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.Lazy;
import okhttp3.Request;

import requests.RequestBuilder;


import app.reader2.ServiceFactory;

import app.sidesheet.SideSheetHelper;

public final class UrlSuggestionProvider implements SuggestionSource {
	public final Function1 urlMapper;
	public final Lazy clientLazy;
	public final Json jsonParserLazy;

	public UrlSuggestionProvider(Function1 urlMapper) {
		this.urlMapper = urlMapper;
		this.clientLazy = CompatUtils.lazy(new ServiceFactory(12));
		this.jsonParserLazy = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new MappingFunction(17));
	}

	@Override
	public final Object fetchSuggestions(
			String baseUrl,
			kotlin.coroutines.Continuation arrayIterator
	) {
		RequestBuilder rb = new RequestBuilder(4);
		// The mapper's result must be an HttpUrl, or the cast throws ClassCastException; a null
		// result then goes through the not-null check.
		HttpUrl httpUrl = (HttpUrl) this.urlMapper.apply2(baseUrl);
		Intrinsics.checkNotNullParameter("url", httpUrl);
		rb.url = httpUrl;
		rb.method("GET", null);
		Request request = rb.build();
		return SideSheetHelper.awaitResult(
				(OkHttpClient) clientLazy.getValue(),
				request,
				new SuggestionResponseHandler(1, this),
				arrayIterator
		);
	}
}
