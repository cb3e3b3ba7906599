package zaltero;

import android.speech.tts.Voice;

import java.util.Comparator;

/**
 * Ranks by kind. Kind 11: read-aloud voices, the higher quality first, then the lower latency
 * (Voice's QUALITY_* and LATENCY_* ranks). Kind 7 (the files' zaltero.KeySelector): the emulator's
 * licence asset names, ahead of ChainedComparator 15's case-insensitive order; the key it ranks
 * them by is in no file, so in this build's reading every name ranks alike.
 */
public final class RankComparator implements Comparator<Object> {
    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        if (kind == 7) {
            return 0;
        }
        if (kind != 11) {
            throw new UnsupportedOperationException("RankComparator kind " + kind);
        }
        Voice first = (Voice) o;
        Voice second = (Voice) o1;
        int byQuality = Integer.compare(second.getQuality(), first.getQuality());
        return byQuality != 0 ? byQuality : Integer.compare(first.getLatency(), second.getLatency());
    }
}
