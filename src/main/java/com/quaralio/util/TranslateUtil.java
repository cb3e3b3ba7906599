/*
 * Animates the translationY of a view from start to end over duration milliseconds with an
 * ObjectAnimator, starting immediately.
 */
package com.quaralio.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class TranslateUtil {

    public static void translationY(View v, int duration, float start, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", new float[]{start, end});
        animator.setDuration(duration);
        animator.start();
    }
}
