/*
 * Result variant holding the Throwable that ended the work. toString builds FAILURE with the
 * exception message in parentheses through P.j.
 */
package app.work;

import B.P;

public final class Failure extends a6.v_2 {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String toString() {
        return P.j("FAILURE (", this.exception.getMessage(), ")");
    }
}
