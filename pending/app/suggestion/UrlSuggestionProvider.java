package app.suggestion;

import android.support.v4.media.session.CompatUtils;

import app.controls2.MappingFunction;

import app.emulator.callbacks.Function1;

import app.util2.FetchUrl;
import app.util2.HttpClient;

import q5.Intrinsics;

import json.LazyParser;

import kotlin.Lazy;
import app.drawable.DrawableTintManager;

import requests.RequestBuilder;

import app.compose.util.AppUtils;

import app.reader2.ServiceFactory;

import app.sidesheet.SideSheetHelper;

public final class UrlSuggestionProvider implements SuggestionSource {
	public final Function1 urlMapper;
	public final Lazy clientLazy;
	public final LazyParser jsonParserLazy;

	/**
	 * urlMapper turns the query into the full request URL. It must return a non-null FetchUrl, or
	 * the check in fetchSuggestions throws.
	 */
	public UrlSuggestionProvider(Function1 urlMapper) {
		this.urlMapper = urlMapper;
		this.clientLazy = CompatUtils.lazy(new ServiceFactory(12));
		this.jsonParserLazy = AppUtils.createParser(new MappingFunction(17));
	}

	@Override
	public final Object fetchSuggestions(
			String baseUrl,
			kotlin.coroutines.Continuation arrayIterator
	) {
		RequestBuilder rb = new RequestBuilder(4);
		FetchUrl httpUrl = (FetchUrl) this.urlMapper.apply2(baseUrl);
		Intrinsics.checkNotNullParameter("url", httpUrl);
		rb.url = httpUrl;
		rb.method("GET", null);
		DrawableTintManager request = rb.build();
		return SideSheetHelper.awaitResult(
				(HttpClient) clientLazy.getValue(),
				request,
				new SuggestionResponseHandler(1, this),
				arrayIterator
		);
	}
}
