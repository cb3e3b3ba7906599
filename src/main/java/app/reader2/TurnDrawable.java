/*
 * Base drawable for page turns: subclasses must track progress, while the start, end, mode and
 * touch hooks do nothing unless overridden.
 */
package app.reader2;

import android.graphics.drawable.Drawable;

public abstract class TurnDrawable extends Drawable {
    public abstract float getProgress();

    public abstract void setProgress(float progress);

    public void onTurnEnd() {
    }

    public void onTurnStart() {
    }

    public void setMode(int mode) {
    }

    public void setTouch(float x, float y) {
    }
}
