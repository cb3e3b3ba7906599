/*
 * One-argument callback over a captured list: k reads the element at the given index and returns
 * null. Every kind, 0 through 20 and the default, runs the same two steps, so kind has no effect
 * on the result. The only outcome that differs is the exception List.get throws for an index
 * outside the list.
 */
package app.reader.ui;

import java.util.List;

public final class IndexedListGetter extends q5.k_2 implements p5.c_2 {
    public final List $items;
    /**
     * Any int is accepted; negatives and values above 20 go to the default case.
     */
    public final int kind;

    public IndexedListGetter(int kind, List items) {
        // Arity 1, matching k's single argument.
        super(1);
        this.kind = kind;
        // Only the reference is stored, so later changes by the owner are seen here and an index
        // valid now may fail on a later call.
        this.$items = items;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                // Any Number works; intValue truncates, so a Double 2.9 reads index 2.
                int index = ((Number) obj).intValue();
                // The result is discarded; a negative index or one at or past size throws before
                // null is returned.
                this.$items.get(index);
                // null is returned whatever the element is, including a null element.
                return null;
            case 1:
                int index2 = ((Number) obj).intValue();
                this.$items.get(index2);
                return null;
            case 2:
                int index3 = ((Number) obj).intValue();
                this.$items.get(index3);
                return null;
            case 3:
                int index4 = ((Number) obj).intValue();
                this.$items.get(index4);
                return null;
            case 4:
                int index5 = ((Number) obj).intValue();
                this.$items.get(index5);
                return null;
            case 5:
                int index6 = ((Number) obj).intValue();
                this.$items.get(index6);
                return null;
            case 6:
                int index7 = ((Number) obj).intValue();
                this.$items.get(index7);
                return null;
            case 7:
                int index8 = ((Number) obj).intValue();
                this.$items.get(index8);
                return null;
            case 8:
                int index9 = ((Number) obj).intValue();
                this.$items.get(index9);
                return null;
            case 9:
                int index10 = ((Number) obj).intValue();
                this.$items.get(index10);
                return null;
            case 10:
                int index11 = ((Number) obj).intValue();
                this.$items.get(index11);
                return null;
            case 11:
                int index12 = ((Number) obj).intValue();
                this.$items.get(index12);
                return null;
            case 12:
                int index13 = ((Number) obj).intValue();
                this.$items.get(index13);
                return null;
            case 13:
                int index14 = ((Number) obj).intValue();
                this.$items.get(index14);
                return null;
            case 14:
                int index15 = ((Number) obj).intValue();
                this.$items.get(index15);
                return null;
            case 15:
                int index16 = ((Number) obj).intValue();
                this.$items.get(index16);
                return null;
            case 16:
                int index17 = ((Number) obj).intValue();
                this.$items.get(index17);
                return null;
            case 17:
                int index18 = ((Number) obj).intValue();
                this.$items.get(index18);
                return null;
            case 18:
                int index19 = ((Number) obj).intValue();
                this.$items.get(index19);
                return null;
            case 19:
                int index20 = ((Number) obj).intValue();
                this.$items.get(index20);
                return null;
            case 20:
                int index21 = ((Number) obj).intValue();
                this.$items.get(index21);
                return null;
            // Same read as every numbered case.
            default:
                int index22 = ((Number) obj).intValue();
                this.$items.get(index22);
                return null;
        }
    }
}
