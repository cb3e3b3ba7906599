package I0;

import okhttp3.Request;

/**
 * Stand-in for okhttp's Request under R8's name I0.b_2: it holds the served request that Y3.f_2
 * builds and e6.i_2 sends.
 */
public final class b_2 {
    public final Request request;

    public b_2(Request request) {
        this.request = request;
    }
}
