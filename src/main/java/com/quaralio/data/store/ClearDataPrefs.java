package com.quaralio.data.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quaralio.bean.Constants;

/**
 * The older screens' stored choices: the home page option (0 recommended, 1 blank, 2 custom) with
 * its custom address, the home page a page of the site offered (homepage=), and the clear-data
 * option mask (bit 0 cache, 1 website data, 2 history).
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

    public static String getUserHomePage(Context context) {
        return prefs(context).getString("user_home_page", "");
    }

    public static void setUserHomePage(Context context, String url) {
        prefs(context).edit().putString("user_home_page", url).apply();
    }

    /**
     * The page a new window opens: blank (option 1), the custom address (option 2, when set), else
     * the recommended page: the one the site offered, or Constants.HOME_PAGE.
     */
    public static String getHomePage(Context context) {
        int index = getHomePageIndex(context);
        if (index == 1) return "about:blank";
        if (index == 2 && !TextUtils.isEmpty(getCustomHomePage(context))) return getCustomHomePage(context);
        String user = getUserHomePage(context);
        return TextUtils.isEmpty(user) ? Constants.HOME_PAGE : user;
    }
}
