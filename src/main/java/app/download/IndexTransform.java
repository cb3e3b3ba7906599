package app.download;

import app.adblock.model.RuleList;
import app.emulator.callbacks.Function1;

/**
 * Maps an index to an item of the captured list; kind 26 reads the ad filter's custom rules.
 */
public final class IndexTransform implements Function1 {
    public final int kind;
    public final Object list;

    public IndexTransform(int kind, Object list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object apply2(Object index) {
        return ((RuleList) list).get(((Number) index).intValue());
    }
}
