package com.quaralio.net.callback;

import okhttp3.Call;

/** The size that a request reports, or its failure. */
public abstract class DownloadCallback {
    public abstract void onFailure(Call call, Exception e, int id);

    public abstract void onResponse(Long size, int id);
}
