/*
 * Abstract base whose cursor, lastRet, expectedModCount and list fields play different roles
 * depending on which methods are used. As an iterator over an e_2 builder, cursor and lastRet
 * track positions and expectedModCount is checked against the builder's o counter. As a buffer
 * reader, it reads shorts from a ByteBuffer at offset lastRet, bounded by expectedModCount. As a
 * view tag accessor, the tag is keyed by cursor and lastRet holds the SDK level at which values
 * are set directly. Subclasses supply readTag, setTag and isTagChanged.
 */
package app.ui.tags;

import Y3.d_2;

import c5.e_2;

import android.os.Build;
import android.view.View;

import androidx.core.view.W_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class TaggedViewIterator {
    public int cursor;
    public int lastRet;
    public int expectedModCount;
    public Object list;

    public TaggedViewIterator() {
        // The no-argument constructor creates the shared d_2.i instance on first use; the int
        // constructor skips this step.
        if (d_2.i == null) {
            d_2.i = new d_2();
        }
    }

    public TaggedViewIterator(int ignore) {

    }

    public int readShort(int i) {
        // An offset at or beyond the limit in expectedModCount reads as 0 without touching the
        // buffer; otherwise the short is read at lastRet plus i.
        if (i < this.expectedModCount) {
            ByteBuffer byteBuffer = (ByteBuffer) this.list;
            int i2 = this.lastRet;
            return byteBuffer.getShort(i2 + i);
        }
        return 0;
    }

    public void checkForComodification() {
        int i = ((e_2) this.list).o;
        int i2 = this.expectedModCount;
        // A builder counter that differs from the last synced value means the builder changed
        // outside this iterator.
        if (i != i2) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNextSet() {
        while (true) {
            int i = this.cursor;
            e_2 builder = (e_2) this.list;
            if (i < builder.m) {
                int[] slots = builder.j;
                // Negative slots are skipped, so cursor stops at the first non-negative slot or at
                // m.
                if (slots[i] < 0) {
                    this.cursor = i + 1;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    public abstract Object readTag(View view);

    public abstract void setTag(View view, Object value);

    public abstract boolean isTagChanged(Object oldTagValue, Object newTagValue);


    /**
     * Sets the value directly on new platforms; otherwise stores it as a view tag
     * after making sure the view has an accessibility delegate.
     */
    public void updateAccessibilityDelegate(View view, Object tagValue) {
        // At or above the SDK level held in lastRet, the subclass writes the value itself and
        // nothing else runs.
        if (Build.VERSION.SDK_INT >= this.lastRet) {
            setTag(view, tagValue);
            return;
        }
        Object oldValue;
        if (Build.VERSION.SDK_INT >= this.lastRet) {
            oldValue = readTag(view);
        } else {
            // On older platforms, the tag stored under key cursor counts as the old value only
            // when it is an instance of the Class held in list.
            oldValue = view.getTag(this.cursor);
            if (!((Class) this.list).isInstance(oldValue)) {
                oldValue = null;
            }
        }
        // Only a changed value installs a delegate, stores the tag and calls W_2.h with
        // expectedModCount; an unchanged value leaves the view untouched.
        if (isTagChanged(oldValue, tagValue)) {
            View.AccessibilityDelegate accessibilityDelegate = W_2.c(view);
            // An existing delegate is kept: an a_2 wrapper is unwrapped to its inner compat
            // object, any other delegate is wrapped, and a fresh one is made only when the view
            // has none.
            androidx.core.view.b_2 delegateCompat = accessibilityDelegate == null ? null : accessibilityDelegate instanceof androidx.core.view.a_2 ? ((androidx.core.view.a_2) accessibilityDelegate).a : new androidx.core.view.b_2(accessibilityDelegate);
            if (delegateCompat == null) {
                delegateCompat = new androidx.core.view.b_2();
            }
            W_2.m(view, delegateCompat);
            view.setTag(this.cursor, tagValue);
            W_2.h(view, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        return this.cursor < ((e_2) this.list).m;
    }


    public void remove() {
        checkForComodification();
        if (this.lastRet == -1) throw new IllegalStateException("Call next() before removing element from the iterator.");
        e_2 builder = (e_2) this.list;
        builder.c();
        builder.l(this.lastRet);
        // Resetting lastRet to -1 blocks a second remove until the next element, and resyncing to
        // the builder's new counter keeps later comodification checks passing.
        this.lastRet = -1;
        this.expectedModCount = builder.o;
    }
}
