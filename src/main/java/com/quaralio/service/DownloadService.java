/*
 * Retrofit contract that fetches any absolute URL with GET and streams the body instead of
 * buffering it in memory.
 */
package com.quaralio.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
