/*
 * Value describing playback position, either in seconds of audio or as an item count with a
 * remainder, plus a 0 to 1 fraction and a text label.
 */
package app.reader;

import java.util.Arrays;
import java.util.Locale;

import B.P;

import kotlin.ranges.RangesKt;

import compose.animation.PrimeHash;

public final class PlaybackProgress {

    public final int current;
    public final int total;
    public final int remaining;
    public final int positionSeconds;
    public final int durationSeconds;

    public final long durationMillis;

    /**
     * All fields are zero, so progress() takes its last branch and returns 0.
     */
    public PlaybackProgress() {
        this(0, 0, 0, 0,0,0 * 1000L);
    }

    public PlaybackProgress(int current, int total, int remaining, int positionSeconds, int durationSeconds, long durationMillis) {
        this.current = current;
        this.total = total;
        this.remaining = remaining;
        this.positionSeconds = positionSeconds;
        this.durationSeconds = durationSeconds;
        this.durationMillis = durationMillis;
    }

    /**
     * Negative input is clamped to 0 and minutes are not capped, so 125 gives 02:05 and 6000 gives
     * 100:00; Locale.US keeps the digits ASCII.
     */
    public static String formatTime(int totalSeconds) {
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        Locale locale = Locale.US;
        return String.format(locale, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
    }

    /**
     * Time takes precedence: durationMillis over durationSeconds·1000, so 50000 ms of a 200 s clip
     * gives 0.25. Without a duration it uses current/total, with neither it returns 0, and the
     * result is clamped to [0, 1].
     */
    public final float progress() {
        float durationMillis;
        float divisor = 0.0f;
        if (this.durationSeconds > 0) {
            durationMillis = (float) this.durationMillis;
            divisor = this.durationSeconds * 1000.0f;
        } else if (this.total > 0) {
            durationMillis = this.current;
            divisor = this.total;
        } else {
            return 0.0f;
        }
        return RangesKt.coerceIn(durationMillis / divisor, 0.0f, 1.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress playbackProgress = (PlaybackProgress) obj;
        if (this.current != playbackProgress.current || this.total != playbackProgress.total || this.remaining != playbackProgress.remaining || this.positionSeconds != playbackProgress.positionSeconds || this.durationSeconds != playbackProgress.durationSeconds) {
            return false;
        }
        return this.durationMillis == playbackProgress.durationMillis;
    }

    /**
     * Uses all six fields, matching equals: the five ints are folded in order with multiplier 31,
     * and Long.hashCode(durationMillis) is added last.
     */
    public final int hashCode() {
        return Long.hashCode(this.durationMillis) + PrimeHash.combine(this.durationSeconds, PrimeHash.combine(this.positionSeconds, PrimeHash.combine(this.remaining, PrimeHash.combine(this.total, Integer.hashCode(this.current) * 31, 31), 31), 31), 31);
    }

    /**
     * The time form is used whenever durationSeconds is positive; otherwise, with a non-zero
     * total, current 3, total 10 and remaining 0 give 3/10 followed by a trailing space.
     */
    public final String toString() {
        if (this.durationSeconds > 0) {
            return formatTime(this.positionSeconds) + "/" + formatTime(this.durationSeconds);
        }
        int remaining = this.remaining;
        int total = this.total;
        if (total == 0) {
            return P.h(remaining, "(", ")");
        }
        return this.current + "/" + total + " " + (remaining > 0 ? P.h(remaining, "(", ")") : "");
    }
}
