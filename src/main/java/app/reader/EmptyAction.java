/*
 * Shared no-op action; d() returns a5.y_2.a and changes nothing.
 */
package app.reader;

public final class EmptyAction implements p5.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // p5.a_2
    public final Object d() {
        return a5.y_2.a;
    }
}
