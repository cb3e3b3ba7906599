package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import app.controls2.MappingFunction;

import app.util2.HttpClient;
import http.UrlBuilder;

import json.LazyParser;

import kotlin.Lazy;
import app.drawable.DrawableTintManager;

import app.reader.ui2.SwitchLambda;

import requests.RequestBuilder;

import app.compose.util.AppUtils;

import app.reader2.ServiceFactory;

import app.sidesheet.SideSheetHelper;

public final class BaiduSuggestionProvider implements SuggestionSource {
	/**
	 * The client is created on first fetch and then reused for this provider's lifetime.
	 */
	public final Lazy clientLazy = CompatUtils.lazy(new ServiceFactory(9));
	public final LazyParser parserLazy = AppUtils.createParser(new MappingFunction(16));

	@Override
	public final Object fetchSuggestions(
			String baseUrl,
			kotlin.coroutines.Continuation arrayIterator
	) {
		RequestBuilder rb = new RequestBuilder(4);
		UrlBuilder httpUrl = new UrlBuilder();
		httpUrl.scheme("https");
		// baseUrl is sent as the wd value. cb has the same fixed value on every request.
		httpUrl.host("suggestion.baidu.com");
		httpUrl.path("/su");
		httpUrl.addQueryParameter("wd", baseUrl);
		httpUrl.addQueryParameter("cb", "window.baidu.sug");
		rb.url = httpUrl.build();
		rb.method("GET", null);
		DrawableTintManager request = rb.build();
		// SwitchLambda(29, this) handles the response, and arrayIterator is handed on unchanged.
		return SideSheetHelper.awaitResult(
				(HttpClient) clientLazy.getValue(),
				request,
				new SwitchLambda(29, this),
				arrayIterator
		);
	}
}
