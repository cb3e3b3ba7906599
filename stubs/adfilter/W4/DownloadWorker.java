/*
 * Downloads the URL in its input data into the filter cache file "_" + filter id; missing input, a
 * failed response, or an I/O or URL error gives failure, and the error cases delete the file.
 */
package W4;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.filters.FilterCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the ad-filter library's download work: fetches the list at KEY_DOWNLOAD_URL into
 * the raw file "_" + id of the filter files, for InstallationWorker to read.
 */
public final class DownloadWorker extends Worker {
    public static final String KEY_FILTER_ID = "KEY_FILTER_ID";
    public static final String KEY_DOWNLOAD_URL = "KEY_DOWNLOAD_URL";
    private static final OkHttpClient client = new OkHttpClient();

    public DownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String id = getInputData().getString(KEY_FILTER_ID);
        String url = getInputData().getString(KEY_DOWNLOAD_URL);
        if (id == null || url == null) {
            return Result.failure();
        }
        File raw = FilterCache.filesOf(getApplicationContext()).file("_" + id);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return Result.failure();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(raw)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return Result.success();
        } catch (IOException | IllegalArgumentException e) {
            raw.delete();
            return Result.failure();
        }
    }
}
