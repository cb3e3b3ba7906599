package W4;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.filters.FilterCache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-filter library's installation work: reads the raw list that DownloadWorker
 * fetched and, unless its SHA-256 equals the installed one (KEY_CHECKSUM), writes its rules (every
 * line but blanks, "!" comments and the "[...]" header) as the installed list of the filter. Its
 * output is what app.ui.flows.ScaleFlowEmitter kind 4 reads: KEY_ALREADY_UP_TO_DATE,
 * KEY_FILTERS_COUNT, KEY_RAW_SHA_256 and KEY_FILTER_NAME (the list's "! Title:", else the
 * subscription's name).
 */
public final class InstallationWorker extends Worker {
    public static final String KEY_FILTER_NAME = "KEY_FILTER_NAME";
    public static final String KEY_CHECKSUM = "KEY_CHECKSUM";

    public InstallationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String id = getInputData().getString(DownloadWorker.KEY_FILTER_ID);
        String name = getInputData().getString(KEY_FILTER_NAME);
        FilterCache.FilterFiles files = FilterCache.filesOf(getApplicationContext());
        File raw = files.file("_" + id);
        try {
            byte[] bytes = Files.readAllBytes(raw.toPath());
            String sha = sha256(bytes);
            Data.Builder output = new Data.Builder();
            if (sha.equals(getInputData().getString(KEY_CHECKSUM))) {
                return Result.success(output.putBoolean("KEY_ALREADY_UP_TO_DATE", true)
                        .putString(KEY_FILTER_NAME, name == null ? "" : name).build());
            }
            List<String> rules = new ArrayList<>();
            String title = null;
            for (String line : new String(bytes, StandardCharsets.UTF_8).split("\r?\n")) {
                String rule = line.trim();
                if (rule.startsWith("! Title:")) {
                    title = rule.substring("! Title:".length()).trim();
                } else if (!rule.isEmpty() && !rule.startsWith("!") && !rule.startsWith("[")) {
                    rules.add(rule);
                }
            }
            Files.write(files.file(id).toPath(), rules, StandardCharsets.UTF_8);
            return Result.success(output.putInt("KEY_FILTERS_COUNT", rules.size()).putString("KEY_RAW_SHA_256", sha)
                    .putString(KEY_FILTER_NAME, title != null ? title : (name == null ? "" : name)).build());
        } catch (IOException e) {
            return Result.failure();
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
