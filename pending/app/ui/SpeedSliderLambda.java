/*
 * Composable wrapper that passes its captured speed, three long values and the speed callback to
 * SpeedSettingsKt.SpeedSlider with the given composer, then returns a5.y_2.a.
 */
package app.ui;

public final class SpeedSliderLambda implements p5.e_2 {
    public final int $speed;
    public final long $resetLabel;
    public final long $removeLabel;
    public final long $resetFailedLabel;
    public final p5.c_2 $onSpeed;

    public SpeedSliderLambda(int speed, long resetLabel, long removeLabel, long resetFailedLabel,
                             p5.c_2 onSpeed, int flags) {
        this.$speed = speed;
        this.$resetLabel = resetLabel;
        this.$removeLabel = removeLabel;
        this.$resetFailedLabel = resetFailedLabel;
        this.$onSpeed = onSpeed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        p5.c_2 onSpeed = this.$onSpeed;
        q5.j_2.f("$onSpeed", onSpeed);
        // The changed value given to SpeedSlider comes from U.d_2.Y(1) on every call rather than
        // from the second argument.
        int changed = U.d_2.Y(1);
        SpeedSettingsKt.SpeedSlider(this.$speed, this.$resetLabel, this.$removeLabel,
                this.$resetFailedLabel, onSpeed, composer, changed);
        return a5.y_2.a;
    }
}
