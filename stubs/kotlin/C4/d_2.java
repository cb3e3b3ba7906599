package C4;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's compareBy(vararg selectors) comparator (kotlin.comparisons) under R8's name,
 * made with R8's kind 1 (the only kind any file makes): two values compare by each selector's result
 * in turn, through kotlin-stdlib's compareValuesBy.
 */
public final class d_2 implements Comparator<Object> {
    private final Function1[] selectors;

    public d_2(int kind, p5.c_2[] selectors) {
        this.selectors = selectors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValuesBy(a, b, selectors);
    }
}
