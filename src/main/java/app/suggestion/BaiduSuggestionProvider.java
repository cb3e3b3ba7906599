/*
 * Builds a GET request for the typed text, sent as the wd query parameter of an HTTPS /su path
 * with a fixed cb value. It runs the request on a lazily created OkHttpClient through
 * SideSheetHelper.awaitResult, with a SwitchLambda bound to this provider as the response handler.
 */
package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import app.controls2.MappingFunction;

import okhttp3.OkHttpClient;
import http.UrlBuilder;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.Lazy;
import okhttp3.Request;

import app.reader.ui2.SwitchLambda;

import requests.RequestBuilder;


import app.reader2.ServiceFactory;

import app.sidesheet.SideSheetHelper;

public final class BaiduSuggestionProvider implements SuggestionSource {
	/**
	 * The client is built on the first getValue call, which happens during the first fetch rather
	 * than at construction.
	 */
	public final Lazy clientLazy = CompatUtils.lazy(new ServiceFactory(9));
	public final Json parserLazy = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new MappingFunction(16));

	@Override
	public final Object fetchSuggestions(
			String baseUrl,
			kotlin.coroutines.Continuation arrayIterator
	) {
		RequestBuilder rb = new RequestBuilder(4);
		UrlBuilder httpUrl = new UrlBuilder();
		httpUrl.scheme("https");
		httpUrl.host("suggestion.baidu.com");
		httpUrl.path("/su");
		httpUrl.addQueryParameter("wd", baseUrl);
		httpUrl.addQueryParameter("cb", "window.baidu.sug");
		rb.url = httpUrl.build();
		rb.method("GET", null);
		Request request = rb.build();
		return SideSheetHelper.awaitResult(
				(OkHttpClient) clientLazy.getValue(),
				request,
				new SwitchLambda(29, this),
				arrayIterator
		);
	}
}
