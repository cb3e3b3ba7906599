/*
 * Zero-argument provider whose d() returns one object tied to the BrowserActivity, picked by the
 * index fixed at construction, so one class serves many lazy lookups. Nothing is cached: each call
 * to d() resolves again.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.BrowserActivity;

public final class BrowserViewModelLookup extends q5.k_2 implements p5.a_2 {
    public final int index;
    public final BrowserActivity activity;

    public BrowserViewModelLookup(final BrowserActivity browserActivity, int i) {
        super(0);
        this.index = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object d() {
        // Indices 0-3 go through the Koin scope of the activity, and 4-9 go through u6.b_2.m0 with a view
        // model class.
        switch (this.index) {
            case 0:
                // Each Koin get call passes null for qualifier and parameters and asks by the
                // Kotlin class of the wanted type.
                return app.math.TranslateScreenUtils.getKoinScope(activity).get(q5.v_2.a(aiprovider.serializers.AppSettings2.class), null, null);
            case 1:
                return app.math.TranslateScreenUtils.getKoinScope(activity).get(q5.v_2.a(app.storage.AppDatabase.class), null, null);
            case 2:
                return app.math.TranslateScreenUtils.getKoinScope(activity).get(q5.v_2.a(app.storage.ReaderPrefsState.class), null, null);
            case 3:
                return app.math.TranslateScreenUtils.getKoinScope(activity).get(q5.v_2.a(app.suggestion.SuggestionRepository.class), null, null);
            case 4:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.PlaybackViewModel.class), null);
            case 5:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.ApiKeyValidator.class), null);
            case 6:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.TtsViewModel.class), null);
            case 7:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.SearchViewModel.class), null);
            case 8:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.InstapaperViewModel.class), null);
            case 9:
                return u6.b_2.m0(activity, null, q5.v_2.a(app.reader.TextSelectionViewModel.class), null);
            // Indices 10 and 13 both return the default factory. Indices 11, 14 and 16 return the
            // view model store. Indices 12, 15 and any other value, negatives or above 16
            // included, return the default creation extras.
            case 10:
                return activity.getDefaultViewModelProviderFactory();
            case 11:
                return activity.getViewModelStore();
            case 12:
                return activity.getDefaultViewModelCreationExtras();
            case 13:
                return activity.getDefaultViewModelProviderFactory();
            case 14:
                return activity.getViewModelStore();
            case 15:
                return activity.getDefaultViewModelCreationExtras();
            case 16:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
