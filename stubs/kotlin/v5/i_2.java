package v5;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's IntProgressionIterator under R8's name: j says whether there is a next element, a() gives it. */
public final class i_2 implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    public boolean j;
    private int next;

    public i_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.j = step > 0 ? first <= last : first >= last;
        this.next = j ? first : last;
    }

    /** nextInt() */
    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!j) {
                throw new NoSuchElementException();
            }
            j = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return j;
    }

    @Override
    public Integer next() {
        return a();
    }
}
