/*
 * Holds an I5.i_2 made from the given int, plus count and lastUpdate, volatile so threads see each
 * other's writes.
 */
package app.flash;

public final class SharedBuffer {

    public final I5.i_2 buffer;
    public volatile int count;
    public volatile long lastUpdate;

    public SharedBuffer(int i) {
        int defaultSize = I5.j_2.a;
        this.buffer = new I5.i_2(i);
    }
}
