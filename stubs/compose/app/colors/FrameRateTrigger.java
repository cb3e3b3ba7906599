package app.colors;

/** Compose's Color (graphics.ColorOps, n0.v_2) under the descriptive name app/call CallState takes a colour with an alpha from (withAlpha). */
public class FrameRateTrigger extends graphics.ColorOps {
    private FrameRateTrigger() {
        super(0L);
    }
}
