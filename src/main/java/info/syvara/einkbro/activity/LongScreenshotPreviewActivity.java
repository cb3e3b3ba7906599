package info.syvara.einkbro.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.quaralio.R;

import java.io.File;

import app.reader.ui2.ScreenshotShareAction;

/**
 * Shows the page's long screenshot that ScreenshotHelper saved (its path in the extra
 * extra_image_path), with Share (ScreenshotShareAction 0), Save to the gallery (ScreenshotShareAction 1)
 * and Close.
 */
public class LongScreenshotPreviewActivity extends FragmentActivity {
    public static int $stable;
    public static final String EXTRA_IMAGE_PATH = "extra_image_path";

    /** The screenshot shown. */
    public File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (path == null) {
            finish();
            return;
        }
        imageFile = new File(path);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(this);
        Button share = new Button(this);
        share.setText(R.string.screenshot_share);
        share.setOnClickListener(v -> new ScreenshotShareAction(this, 0).d());
        buttons.addView(share);
        Button save = new Button(this);
        save.setText(R.string.screenshot_save);
        save.setOnClickListener(v -> new ScreenshotShareAction(this, 1).d());
        buttons.addView(save);
        Button close = new Button(this);
        close.setText(R.string.screenshot_close);
        close.setOnClickListener(v -> finish());
        buttons.addView(close);
        root.addView(buttons);
        ImageView image = new ImageView(this);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(image);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
