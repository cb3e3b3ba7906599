package app.reader.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The address bar field's view type under the name ScrollToTopEffect casts it to: AppCompat's edit
 * text, which app.controls.BaseEditText (SelectionEditText's base) extends.
 */
public class ViewGroupLike extends AppCompatEditText {
    public ViewGroupLike(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
