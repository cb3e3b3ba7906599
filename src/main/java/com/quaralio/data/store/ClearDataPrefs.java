package com.quaralio.data.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older screens' stored choices: the home page option (0 recommended, 1 blank, 2 custom) with
 * its custom address, and the clear-data option mask (bit 0 cache, 1 website data, 2 history).
 */
public class ClearDataPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("clear_data_prefs", Context.MODE_PRIVATE);
    }

    public static int getHomePageIndex(Context context) {
        return prefs(context).getInt("home_page_index", 0);
    }

    public static void setHomePageIndex(Context context, int index) {
        prefs(context).edit().putInt("home_page_index", index).apply();
    }

    public static String getCustomHomePage(Context context) {
        return prefs(context).getString("custom_home_page", "");
    }

    public static void setCustomHomePage(Context context, String url) {
        prefs(context).edit().putString("custom_home_page", url).apply();
    }

    public static int getClearDataOptions(Context context) {
        return prefs(context).getInt("clear_data_options", 0);
    }

    public static void setClearDataOptions(Context context, int options) {
        prefs(context).edit().putInt("clear_data_options", options).apply();
    }
}
