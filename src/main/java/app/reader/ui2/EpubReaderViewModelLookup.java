/*
 * Provider that picks, by the index fixed at construction, either the AppSettings2 from the
 * activity's Koin scope or a PlaybackViewModel through u6.b_2.m0.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;

public final class EpubReaderViewModelLookup extends q5.k_2 implements p5.a_2 {
    public final int index;
    public final EpubReaderActivity activity;

    public EpubReaderViewModelLookup(EpubReaderActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                return app.math.TranslateScreenUtils.getKoinScope(activity).get(q5.v_2.a(aiprovider.serializers.AppSettings2.class), null, null);
            // Any index other than 0, negatives included, gives the PlaybackViewModel.
            default:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.PlaybackViewModel.class), null);
        }
    }
}
