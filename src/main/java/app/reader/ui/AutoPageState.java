/*
 * Holds six auto-page settings as an immutable value, with field-by-field equality, a hash built
 * from the same fields, and a readable string form.
 */
package app.reader.ui;

public final class AutoPageState {
    public final boolean enabled;
    public final int modeIndex;
    public final int speed;
    public final int coverCycle;
    public final long coverDurationMs;
    public final float progress;

    /**
     * Parameter order differs from field order: progress is the fourth argument, before coverCycle
     * and coverDurationMs, so positional calls must follow this list.
     */
    public AutoPageState(boolean enabled, int modeIndex, int speed, float progress, int coverCycle, long coverDurationMs) {
        this.enabled = enabled;
        this.modeIndex = modeIndex;
        this.speed = speed;
        this.progress = progress;
        this.coverCycle = coverCycle;
        this.coverDurationMs = coverDurationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoPageState)) {
            return false;
        }
        AutoPageState state = (AutoPageState) other;
        if (this.enabled != state.enabled) {
            return false;
        }
        if (this.modeIndex != state.modeIndex) {
            return false;
        }
        if (this.speed != state.speed) {
            return false;
        }
        // Float.compare instead of == makes two NaN progress values equal and treats 0.0f and
        // -0.0f as different.
        if (Float.compare(this.progress, state.progress) != 0) {
            return false;
        }
        if (this.coverCycle != state.coverCycle) {
            return false;
        }
        return this.coverDurationMs == state.coverDurationMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting with enabled and passing 31 at
        // each step, then adds Long.hashCode of coverDurationMs last. Since both methods read
        // exactly these six fields, states that are equal under equals hash alike.
        return Long.hashCode(this.coverDurationMs) + compose.animation.PrimeHash.combine(this.coverCycle, p.b0_2.c(this.progress, compose.animation.PrimeHash.combine(this.speed, compose.animation.PrimeHash.combine(this.modeIndex, Boolean.hashCode(this.enabled) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("QuaralioReaderAutoPageState(enabled=");
        m.append(this.enabled);
        m.append(", modeIndex=");
        m.append(this.modeIndex);
        m.append(", speed=");
        m.append(this.speed);
        m.append(", progress=");
        m.append(this.progress);
        m.append(", coverCycle=");
        m.append(this.coverCycle);
        m.append(", coverDurationMs=");
        m.append(this.coverDurationMs);
        m.append(")");
        return m.toString();
    }
}
