/*
 * Immutable pair of elapsed and total seconds, with equality, hashing and text built from both
 * fields; ScriptProgressContent remembers one per parsed progress text.
 */
package app.reader.ui;


public final class TtsProgressTime {
    public final int elapsedSeconds;
    public final int totalSeconds;

    public TtsProgressTime(final int elapsedSeconds, final int totalSeconds) {
        this.elapsedSeconds = elapsedSeconds;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TtsProgressTime)) {
            return false;
        }
        final TtsProgressTime other = (TtsProgressTime) o;
        if (this.elapsedSeconds != other.elapsedSeconds) {
            return false;
        }
        return this.totalSeconds == other.totalSeconds;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × elapsed + total, so (90, 300) hashes to 3090, consistent with equals
        // comparing both fields.
        final int elapsedHash = Integer.hashCode(this.elapsedSeconds) * 31;
        return Integer.hashCode(this.totalSeconds) + elapsedHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TtsProgressTime(elapsedSeconds=").append(this.elapsedSeconds).append(", totalSeconds=");
        return app.util.HashHelper.appendInt(this.totalSeconds, ")", sb);
    }
}
