/*
 * Tracks one finger-driven page turn: the overlay it draws on, a bitmap of the current page,
 * direction, mode, where the touch began and where it is now, and the drawable that renders it.
 * The touch position, progress, destinationChanged and lastMoveLogAt are left mutable for callers
 * to update. TurnAnimationEndListener later passes the turn to
 * EpubReaderController.finishInteractiveTurn. Equality and hashing cover every field, mutable ones
 * included.
 */
package app.reader2;

import android.graphics.Bitmap;
import android.view.ViewGroupOverlay;

import java.util.Arrays;

import app.controls.ComposeNodeInserter;
import compose.animation.PrimeHash;
import q5.Intrinsics;

public final class ReaderInteractiveTurn {
    public final int id;
    public final ViewGroupOverlay overlay;
    public final Bitmap currentSnapshot;
    public final boolean forward;
    public final int mode;
    public final float startX;
    public final float startY;
    /**
     * Starts at whatever touch point the constructor receives, which may differ from startX and
     * startY.
     */
    public float touchX;
    public float touchY;
    /**
     * Always starts at 0 here; no member of this class changes it.
     */
    public float progress;
    public final TurnDrawable drawable;
    /**
     * Final and set to null in the constructor, so it is null for every instance; equals and
     * hashCode still handle it as nullable.
     */
    public final Float finishToProgress;
    /**
     * Starts true for each new turn.
     */
    public boolean destinationChanged;
    /**
     * Starts at 0; this class never writes it again.
     */
    public long lastMoveLogAt;

    /**
     * None of the ten arguments is null-checked, yet equals and hashCode call methods on overlay,
     * currentSnapshot and drawable, so those three must be non-null.
     */
    public ReaderInteractiveTurn(int id, ViewGroupOverlay overlay, Bitmap currentSnapshot, boolean forward, int mode, float startX, float startY, float touchX, float touchY, TurnDrawable drawable) {
        this.id = id;
        this.overlay = overlay;
        this.currentSnapshot = currentSnapshot;
        this.forward = forward;
        this.mode = mode;
        this.startX = startX;
        this.startY = startY;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = 0.0f;
        this.drawable = drawable;
        this.finishToProgress = null;
        this.destinationChanged = true;
        this.lastMoveLogAt = 0L;
    }

    // Formats the progress and rounds the touch position; the results are not used.
    public final void formatState() {
        String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(this.progress)}, 1));
        kotlin.math.MathKt.roundToInt(this.touchX);
        kotlin.math.MathKt.roundToInt(this.touchY);
    }

    /** formatState under the name the turn's end tasks call it by. */
    public final void logTurnState() {
        formatState();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReaderInteractiveTurn) {
                ReaderInteractiveTurn readerInteractiveTurn = (ReaderInteractiveTurn) obj;
                // Floats go through Float.compare, so NaN matches NaN while 0.0 and -0.0 differ;
                // bitmap, overlay and drawable use their own equals.
                if (this.id == readerInteractiveTurn.id && this.overlay.equals(readerInteractiveTurn.overlay) && this.currentSnapshot.equals(readerInteractiveTurn.currentSnapshot) && this.forward == readerInteractiveTurn.forward && this.mode == readerInteractiveTurn.mode && Float.compare(this.startX, readerInteractiveTurn.startX) == 0 && Float.compare(this.startY, readerInteractiveTurn.startY) == 0 && Float.compare(this.touchX, readerInteractiveTurn.touchX) == 0 && Float.compare(this.touchY, readerInteractiveTurn.touchY) == 0 && Float.compare(this.progress, readerInteractiveTurn.progress) == 0 && this.drawable.equals(readerInteractiveTurn.drawable) && Intrinsics.areEqual(this.finishToProgress, readerInteractiveTurn.finishToProgress) && this.destinationChanged == readerInteractiveTurn.destinationChanged && this.lastMoveLogAt == readerInteractiveTurn.lastMoveLogAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Because touchX, touchY, progress, destinationChanged and lastMoveLogAt feed the hash, it
        // changes whenever they are updated, so a turn stored in a hash-based collection cannot be
        // found again after those fields change.
        int hash = ComposeNodeInserter.combineBoolean((this.currentSnapshot.hashCode() + ((this.overlay.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31, 31, this.forward);
        int hash2 = PrimeHash.combine(this.mode, hash, 31);
        int hash3 = ComposeNodeInserter.combineFloat(this.startX, hash2, 31);
        int hash4 = ComposeNodeInserter.combineFloat(this.startY, hash3, 31);
        int hash5 = ComposeNodeInserter.combineFloat(this.touchX, hash4, 31);
        int hash6 = ComposeNodeInserter.combineFloat(this.touchY, hash5, 31);
        int hash7 = ComposeNodeInserter.combineFloat(this.progress, hash6, 31);
        int hashCode = (this.drawable.hashCode() + hash7) * 31;
        Float finishTo = this.finishToProgress;
        // A null finishToProgress contributes 0 before destinationChanged and lastMoveLogAt are
        // mixed in last.
        return Long.hashCode(this.lastMoveLogAt) + ComposeNodeInserter.combineBoolean((hashCode + (finishTo == null ? 0 : finishTo.hashCode())) * 31, 31, this.destinationChanged);
    }

    @Override
    public final String toString() {
        float touchX = this.touchX;
        float touchY = this.touchY;
        float progress = this.progress;
        Float finishTo = this.finishToProgress;
        boolean changed = this.destinationChanged;
        long lastMove = this.lastMoveLogAt;
        StringBuilder sb = new StringBuilder("ReaderInteractiveTurn(id=");
        sb.append(this.id);
        sb.append(", overlay=");
        sb.append(this.overlay);
        sb.append(", currentSnapshot=");
        sb.append(this.currentSnapshot);
        sb.append(", forward=");
        sb.append(this.forward);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", startX=");
        sb.append(this.startX);
        sb.append(", startY=");
        sb.append(this.startY);
        sb.append(", touchX=");
        sb.append(touchX);
        sb.append(", touchY=");
        sb.append(touchY);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", drawable=");
        sb.append(this.drawable);
        sb.append(", finishToProgress=");
        sb.append(finishTo);
        sb.append(", destinationChanged=");
        sb.append(changed);
        sb.append(", lastMoveLogAt=");
        sb.append(lastMove);
        sb.append(")");
        return sb.toString();
    }
}
