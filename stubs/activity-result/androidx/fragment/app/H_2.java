package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for AndroidX's activity result contracts, which R8 merged into one class chosen by kind.
 * Kind 6 is StartActivityForResult: the input intent is started as it is and the result comes back
 * as g.a_2 (result code and intent). The other kinds' callers are not in the build yet.
 */
public final class H_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind != 6) {
            throw new UnsupportedOperationException("contract kind " + kind);
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new g.a_2(resultCode, intent);
    }
}
