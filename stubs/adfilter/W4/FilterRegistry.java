package W4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.adblock.state.FilterInstallState;
import app.filters.FilterCache;
import io.github.edsuns.adfilter.Filter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad-filter library's filter view model (R8's W4; io.github.edsuns is served by no
 * registry): the subscribed filter lists by id, kept in the app's SharedPreferences, and the
 * updates running for them. An update is a download work followed by an installation work
 * (DownloadWorker, InstallationWorker) in WorkManager; the work ids map to the filter id in
 * workFilterIds until the work ends. The states the works report are applied by the library's
 * collector (app.ui.flows.ScaleFlowEmitter kind 4), which AdBlockManager hands them to.
 */
public final class FilterRegistry {
    /** Tag of every update work; the installation work also carries TAG_INSTALLATION. */
    public static final String TAG_FILTER_WORK = "TAG_FILTER_WORK";
    public static final String TAG_INSTALLATION = "TAG_INSTALLATION";

    private final Context context;
    private final SharedPreferences prefs;
    public final FilterCache cache;
    public final MutableStateFlow<Map<String, Filter>> filters;
    public final MutableStateFlow<Map<String, Filter>> filterFlow;
    public final MutableStateFlow<Map<String, String>> mutableWorkFilterIds;
    public final MutableStateFlow<Map<String, String>> workFilterIds;
    public final MutableStateFlow<Map<String, String>> updateFlow;

    public FilterRegistry(Context context, FilterCache cache) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("ad_filter", Context.MODE_PRIVATE);
        this.cache = cache;
        this.filters = StateFlowKt.MutableStateFlow(load());
        this.filterFlow = filters;
        this.mutableWorkFilterIds = StateFlowKt.MutableStateFlow((Map<String, String>) new LinkedHashMap<String, String>());
        this.workFilterIds = mutableWorkFilterIds;
        this.updateFlow = mutableWorkFilterIds;
    }

    private Map<String, Filter> current() {
        return filters.getValue();
    }

    /** Subscribes to the list at url (disabled until it is switched on); a known url keeps its filter. */
    public Filter addFilter(String name, String url) {
        Filter existing = current().get(new Filter(url, name, false, FilterInstallState.NONE, 0L, 0, "").b());
        if (existing != null) {
            return existing;
        }
        Filter filter = new Filter(url, name, false, FilterInstallState.NONE, 0L, 0, "");
        updateFilter(filter.b(), filter);
        return filter;
    }

    public void setEnabled(String id, boolean enabled) {
        Filter filter = current().get(id);
        if (filter != null && filter.c != enabled) {
            updateFilter(id, new Filter(filter.a, filter.b, enabled, filter.d, filter.e, filter.f, filter.g));
        }
    }

    /** Publishes filter under id and stores the whole list. */
    public void updateFilter(String id, Filter filter) {
        Map<String, Filter> map = new LinkedHashMap<>(current());
        map.put(id, filter);
        filters.setValue(map);
        save(map);
    }

    /** Starts downloading and installing the list of filter id again. */
    public void update(String id) {
        Filter filter = current().get(id);
        if (filter == null) {
            return;
        }
        Data input = new Data.Builder().putString(DownloadWorker.KEY_FILTER_ID, id)
                .putString(DownloadWorker.KEY_DOWNLOAD_URL, filter.a)
                .putString(InstallationWorker.KEY_FILTER_NAME, filter.b)
                .putString(InstallationWorker.KEY_CHECKSUM, filter.g).build();
        OneTimeWorkRequest download = new OneTimeWorkRequest.Builder(DownloadWorker.class).setInputData(input)
                .addTag(TAG_FILTER_WORK).build();
        OneTimeWorkRequest installation = new OneTimeWorkRequest.Builder(InstallationWorker.class).setInputData(input)
                .addTag(TAG_FILTER_WORK).addTag(TAG_INSTALLATION).build();
        Map<String, String> works = new LinkedHashMap<>(mutableWorkFilterIds.getValue());
        works.put(download.getId().toString(), id);
        works.put(installation.getId().toString(), id);
        mutableWorkFilterIds.setValue(works);
        WorkManager.getInstance(context).beginUniqueWork(id, ExistingWorkPolicy.REPLACE, download).then(installation).enqueue();
    }

    public void cancelUpdate(String id) {
        WorkManager.getInstance(context).cancelUniqueWork(id);
    }

    /** Publishes the list again and stores it, after an installation or a removal changed it. */
    public void refreshFilters() {
        Map<String, Filter> map = new LinkedHashMap<>(current());
        filters.setValue(map);
        save(map);
    }

    public void refresh() {
        refreshFilters();
    }

    private Map<String, Filter> load() {
        Map<String, Filter> map = new LinkedHashMap<>();
        try {
            JSONArray array = new JSONArray(prefs.getString("filters", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Filter filter = new Filter(o.getString("url"), o.optString("name"), o.optBoolean("enabled"),
                        FilterInstallState.valueOf(o.optString("state", "NONE")), o.optLong("updateTime"),
                        o.optInt("count"), o.optString("checksum"));
                map.put(filter.b(), filter);
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }

    private void save(Map<String, Filter> map) {
        JSONArray array = new JSONArray();
        try {
            for (Filter filter : map.values()) {
                array.put(new JSONObject().put("url", filter.a).put("name", filter.b).put("enabled", filter.c)
                        .put("state", filter.d.name()).put("updateTime", filter.e).put("count", filter.f)
                        .put("checksum", filter.g));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString("filters", array.toString()).apply();
    }
}
