package androidx.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX's ViewCompat under R8's name W_2, with the members the files call, each
 * handed on to the served ViewCompat: a a map of views that R8 kept beside it (read, not used), c
 * getAccessibilityDelegate, m setAccessibilityDelegate, h
 * notifyViewAccessibilityStateChangedIfNeeded and l saveAttributeDataForStyleable.
 */
public final class W_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private W_2() {
    }

    public static View.AccessibilityDelegate c(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void m(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void h(View view, int changeType) {
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, changeType);
    }

    public static void l(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, 0);
    }
}
