/*
 * Holds two parallel 16-slot int arrays, a small overflow array that can be replaced, and a size
 * count.
 */
package app.util;

public final class IntStack {
    public final int[] values = new int[16];
    public final int[] keys = new int[16];
    public int[] overflow = new int[2];
    public int size;
}
