package app.controls;

import android.content.Context;
import android.util.AttributeSet;

import app.reader.ui.ViewGroupLike;

/**
 * The text field base the address bar's input (app.reader.ui.SelectionEditText) extends: AppCompat's edit text
 * (through ViewGroupLike, the name ScrollToTopEffect casts the field to).
 */
public class BaseEditText extends ViewGroupLike {
    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr == 0 ? androidx.appcompat.R.attr.editTextStyle : defStyleAttr);
    }
}
