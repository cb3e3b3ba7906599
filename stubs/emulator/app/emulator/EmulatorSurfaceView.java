package app.emulator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plain stand-in for the native emulator core's display surface: the surface the player's frames
 * are drawn on, with the paint they are drawn with (no filtering, as for pixel art). Its holder
 * draws into a picture of the view's size (1x1 while the view has none) and keeps the last one
 * posted as what the display shows.
 */
public class EmulatorSurfaceView extends SurfaceView {
    public final Paint paint = new Paint();
    /** The last picture posted to the display. */
    public volatile Bitmap shown;
    /** Always drawable: the holder draws into a picture, not into the host's surface. */
    private final Surface surface = new Surface(new SurfaceTexture(false)) {
        @Override
        public boolean isValid() {
            return true;
        }
    };
    private final Holder holder = new Holder();

    public EmulatorSurfaceView(Context context) {
        super(context);
        paint.setFilterBitmap(false);
    }

    @Override
    public SurfaceHolder getHolder() {
        return holder;
    }

    private final class Holder implements SurfaceHolder {
        private Bitmap drawing;

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            int width = Math.max(1, getWidth());
            int height = Math.max(1, getHeight());
            drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            return new Canvas(drawing);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            shown = drawing;
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, getWidth(), getHeight());
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }
}
