package aiprovider.serializers;

import android.content.SharedPreferences;

import coroutines.ActionRunnable;

/** The home page's layout: whether its content sits at the top (else at the bottom). */
public final class HomeLayout {
    public final ActionRunnable alignTopHolder;

    public HomeLayout(SharedPreferences prefs) {
        this.alignTopHolder = new ActionRunnable(prefs, "sp_home_align_top", true);
    }

    public final boolean isAlignTop() {
        return alignTopHolder.get();
    }
}
