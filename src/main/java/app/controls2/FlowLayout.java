/*
 * Lays children out left to right and wraps to a new row when the next child would cross the right
 * padding, like words in a paragraph. onMeasure measures each child and applies the wrap rule to
 * find the total height. onLayout repeats the same walk with the measured sizes to place the
 * children, so both loops must keep identical rules.
 */
package app.controls2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class FlowLayout extends ViewGroup {
	/**
	 * 6 dp in pixels, truncated; at density 2 this is 12 px, used both between children and
	 * between rows.
	 */
	public final int spacing = (int)(6 * getResources().getDisplayMetrics().density);

	public FlowLayout(Context context) {
		super(context);
	}

	@Override
	public final void onLayout(boolean m, int w, int t, int r, int b) {
		// r - w is the width this view was laid out with; w holds the left edge.
		int width = r - w;
		int currentLeft = getPaddingLeft();
		int currentTop = getPaddingTop();
		int lineHeight = 0;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();

			// A child moves down only when it is not already first on its row, so a child wider
			// than the row gets a row to itself instead of leaving an empty row above it.
			if (currentLeft + childWidth > width - getPaddingRight() && currentLeft > getPaddingLeft()) {
				currentLeft = getPaddingLeft();
				// The next row starts below the tallest child of the finished row, plus spacing.
				currentTop += lineHeight + spacing;
				lineHeight = 0;
			}

			child.layout(currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight);
			currentLeft += childWidth + spacing;
			lineHeight = Math.max(lineHeight, childHeight);
		}
	}

	@Override
	public final void onMeasure(int wSpec, int hSpec) {
		// Width is taken as the spec size whatever its mode, so the view claims the full width it
		// is offered.
		int maxWidth = MeasureSpec.getSize(wSpec);
		int currentLeft = getPaddingLeft();
		int currentTop = getPaddingTop();
		int lineHeight = 0;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, wSpec, hSpec);

			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();

			if (currentLeft + childWidth > maxWidth - getPaddingRight() && currentLeft > getPaddingLeft()) {
				currentLeft = getPaddingLeft();
				currentTop += lineHeight + spacing;
				lineHeight = 0;
			}

			currentLeft += childWidth + spacing;
			lineHeight = Math.max(lineHeight, childHeight);
		}

		// Height is the last row's top plus its tallest child plus bottom padding; with no
		// children it is just top plus bottom padding.
		setMeasuredDimension(maxWidth, currentTop + lineHeight + getPaddingBottom());
	}
}
