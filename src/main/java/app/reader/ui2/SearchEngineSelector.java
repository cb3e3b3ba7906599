/*
 * Selection handler that saves the chosen search engine in a state holder and in the activity's
 * settings, then sets result -1 (Activity.RESULT_OK) and finishes the activity. Type 0 receives a
 * PageType, and any other type receives a CustomSearchEngine.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioSearchSettingsActivity;
import search.CustomSearchEngine;
import search.PageType;

/**
 * Selects the search engine and saves it to settings.
 */
public final class SearchEngineSelector implements p5.c_2 {
    /**
     * Type selects how the incoming object is cast; a mismatched type and argument throws
     * ClassCastException.
     */
    public final int type;
    public final QuaralioSearchSettingsActivity activity;
    public final U.W_2 selectedEngine;

    public SearchEngineSelector(QuaralioSearchSettingsActivity activity, U.W_2 selectedEngine, int i) {
        this.type = i;
        this.activity = activity;
        this.selectedEngine = selectedEngine;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = a5.y_2.a;
        U.W_2 mutableState = this.selectedEngine;
        QuaralioSearchSettingsActivity quaralioActivity = this.activity;
        switch (this.type) {
            case 0: {
                PageType engine = (PageType) obj;
                // The ordinal is stored as a string, e.g. the third constant is saved as "2", so
                // reordering PageType changes what stored values mean.
                mutableState.setValue(String.valueOf(engine.ordinal()));
                int i = QuaralioSearchSettingsActivity.DEFAULT_FLAGS;
                // The setting is written from the state value just set, keeping state and settings
                // equal.
                quaralioActivity.getSettings().searchEngine.set((String) mutableState.getValue());
                quaralioActivity.setResult(-1);
                quaralioActivity.finish();
                break;
            }
            default: {
                CustomSearchEngine engine = (CustomSearchEngine) obj;
                String id = engine.id;
                // A custom engine is saved by its id, while built-in engines are saved as ordinal
                // strings; both share the same setting.
                mutableState.setValue(id);
                int i2 = QuaralioSearchSettingsActivity.DEFAULT_FLAGS;
                quaralioActivity.getSettings().searchEngine.set(id);
                quaralioActivity.setResult(-1);
                quaralioActivity.finish();
                break;
            }
        }
        return unit;
    }
}
