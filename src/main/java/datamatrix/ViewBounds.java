/*
 * Holds a mutable left/top pair tagged with a kind. The constructor or a transition's view
 * position fills the pair. It can be read back as a Point, or as text such as "<3 4>" when kind is
 * 7.
 */
package datamatrix;

import android.transition.TransitionValues;

import android.view.View;

import android.graphics.Point;
import text.StringBuilderExt;

public final class ViewBounds
{
    public final int kind;
    public int left;
    public int top;

    public void capture(TransitionValues transitionValues) {
        View view = transitionValues.view;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public Point toPoint() {
        return new Point(this.left, this.top);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return StringBuilderExt.appendAndBuild(new StringBuilder("<").append(this.left).append(' '), this.top, '>');
            default:
                return super.toString();
        }
    }

    public ViewBounds(int i, int i2, int kind) {
        this.kind = kind;
        this.left = i;
        this.top = i2;
    }

    /**
     * Leaves left and top at 0 until capture sets them.
     */
    public ViewBounds(int kind) {
        this.kind = kind;
    }
}
