package com.journeyapps.barcodescanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for zxing-android-embedded's BarcodeView, the camera preview that decodes its frames.
 * The camera is a device and is not rebuilt: while the preview runs, this stand-in's camera shows
 * the picture file named by the system property {@value #CAMERA_PICTURE} (no property, no picture:
 * an empty frame), and each frame is decoded by zxing's MultiFormatReader on its real pixels.
 */
public class BarcodeView extends FrameLayout {

    /** System property naming the image file that the stand-in camera shows. */
    public static final String CAMERA_PICTURE = "camera.picture";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean previewActive;
    private boolean torchOn;
    private boolean single;
    private BarcodeCallback callback;

    public BarcodeView(Context context) {
        super(context);
    }

    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens the camera and starts the preview; a frame follows on the main thread. */
    public void resume() {
        previewActive = true;
        handler.post(this::frame);
    }

    /** Stops the preview and closes the camera. */
    public void pause() {
        previewActive = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void setTorch(boolean on) {
        torchOn = on;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    void decode(BarcodeCallback callback, boolean single) {
        this.callback = callback;
        this.single = single;
        if (previewActive) handler.post(this::frame);
    }

    void stopDecoding() {
        callback = null;
    }

    /** Takes one frame from the camera and hands what it decodes to the callback. */
    private void frame() {
        if (!previewActive || callback == null) return;
        Result result = decodeFrame();
        if (result == null) return;
        BarcodeCallback receiver = callback;
        if (single) callback = null;
        receiver.barcodeResult(new BarcodeResult(result));
    }

    private static Result decodeFrame() {
        String path = System.getProperty(CAMERA_PICTURE, "");
        if (path.isEmpty()) return null;
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) return null;
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException | IOException e) {
            return null;
        }
    }
}
