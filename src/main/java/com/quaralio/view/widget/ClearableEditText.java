/*
 * An EditText that shows a clear icon in the right compound drawable slot only while it has focus
 * and non-empty text, and empties the text when that icon is tapped. It registers itself as its
 * own touch, focus and text listener. The overridden setters only store the caller's listeners, so
 * both run: the caller's focus listener runs after the icon update, and the caller's touch
 * listener gets touches that miss the icon.
 */
package com.quaralio.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.quaralio.R;

import org.droidparts.adapter.widget.TextWatcherAdapter;
import org.droidparts.util.Strings;

/**
 * This is a clearable editable text field beautified with clear button.
 * 
 */
public class ClearableEditText extends AppCompatEditText implements
		View.OnTouchListener, View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {

	/**
	 * Called after a tap on the icon has emptied the text.
	 */
	public interface Listener {
		void didClearText();
	}

	private Drawable clearIcon;

	private OnTouchListener touchListener;
	private OnFocusChangeListener focusChangeListener;
	private Listener listener;

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ClearableEditText(Context ctx) {
		super(ctx);
		init();
	}

	public ClearableEditText(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		init();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus always hides the icon, even when text remains.
		setClearIconVisible(hasFocus ? Strings.isNotEmpty(getText()) : false);
		if (focusChangeListener != null) {
			focusChangeListener.onFocusChange(v, hasFocus);
		}
	}

	@Override
	protected void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
	}

	@Override
	public void onTextChanged(EditText editText, String text) {
		// Changes made while unfocused leave the icon unchanged.
		if (isFocused()) {
			setClearIconVisible(Strings.isNotEmpty(text));
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final float x = event.getX();
		// The tap zone is everything right of width − paddingRight − icon width. For example, 500
		// − 20 − 48 means x > 432. The zone counts only while the icon is shown.
		final boolean discardAction = getCompoundDrawables()[2] != null && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
		
		if (discardAction) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setText(""); 
				if (listener != null) {
					listener.didClearText();
				}
			}
			// Every event in the zone is consumed, including DOWN and MOVE, so none reach the
			// caller's listener or the default handling.
			return true;
		} else if (touchListener != null) {
			return touchListener.onTouch(v, event);
		} else {
			return false;
		}
	}

	protected void setClearIconVisible(boolean visible) {
		// Keeps the left, top and bottom drawables and swaps only the right one.
		Drawable x = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], x, 
				getCompoundDrawables()[3]);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		this.focusChangeListener = l;
	}

	@Override
	public void setOnTouchListener(OnTouchListener l) {
		touchListener = l;
	}

	/**
	 * A right drawable set in the layout becomes the icon; otherwise the default resource is used.
	 */
	private void init() {
		Drawable d = getCompoundDrawables()[2];
		if (d == null) {
			clearIcon = getResources().getDrawable(R.drawable.ic_edit_delete);
		} else {
			clearIcon = d;
		}
		// Bounds must be set here because setCompoundDrawables draws with the drawable's existing
		// bounds.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

		setClearIconVisible(false);

		// The super setters are needed here because this class's overrides only store caller
		// listeners.
		super.setOnTouchListener(this);
		super.setOnFocusChangeListener(this);

		addTextChangedListener(new TextWatcherAdapter(this, this));
	}

}
