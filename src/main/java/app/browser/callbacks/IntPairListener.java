/*
 * Declares one callback that receives a changed range as two ints, start and end.
 */
package app.browser.callbacks;

public interface IntPairListener {
    void onRangeChanged(int start, int end);
}
