package g;

import android.content.Intent;

/**
 * Stand-in for AndroidX's androidx.activity.result.ActivityResult under R8's name: g is the result
 * code, i the returned intent.
 */
public final class a_2 {
    public final int g;
    public final Intent i;

    public a_2(int resultCode, Intent data) {
        this.g = resultCode;
        this.i = data;
    }
}
