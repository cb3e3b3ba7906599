package colors;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** AppCompat's colour-list lookup under the name app/util2 AppUtils3.getColorStateList calls: AppCompatResources.getColorStateList. */
public final class ColorLists {
    private ColorLists() {
    }

    public static ColorStateList get(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
