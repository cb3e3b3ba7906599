/*
 * Shows an error screen with a return button after a native panic. The canceled native_panic
 * result is set first, and a restart check is posted once the screen truly finishes.
 */
package rs.rallavio;

import app.browser.tabs.ReturnClickListener;

import app.embed.PlayerSessionUtil;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import com.quaralio.R;

import app.reader.ui2.ReaderBaseActivity;

public final class PanicActivity extends ReaderBaseActivity {
    public static final int DEFAULT_RESULT = 0;

    @Override // app.reader.ui2.ReaderBaseActivity, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before building the UI, so this result stands however the activity closes.
        setResult(DEFAULT_RESULT, NativeFlashEntry.INSTANCE.failure$flash_native_release("native_panic"));
        int i = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(i, i, i, i);
        TextView textView = new TextView(this);
        textView.setText(R.string.flash_native_failed);
        linearLayout.addView(textView);
        Button button = new Button(this);
        button.setText(R.string.flash_native_return);
        button.setOnClickListener(new ReturnClickListener(2, this));
        linearLayout.addView(button);
        setContentView(linearLayout);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // isFinishing excludes destruction for recreation, so the check runs only on a real exit.
        if (isFinishing()) {
            PlayerSessionUtil.postRestartCheck(this);
        }
    }
}
