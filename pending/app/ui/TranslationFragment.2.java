package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aiprovider.serializers.ModelInfo;

import app.browser.ItemSource;

import app.lazylist.SwitchLambda;

import app.reader.ApiKeyValidator;

import app.reader.TranslatorEngine;

import app.reader.ui2.TranslationHandler;

import java.util.List;

/**
 * One class with three modes, set by the constructor: 0 is translation, 1 is the settings sheet, 2
 * is the task menu. api, model and handler hold different types in each mode, so every cast must
 * match mode.
 *
 * The rest of TranslationFragment (mode 1, the font settings sheet, is in src/main/java): modes 0,
 * the translation panel, and 2, the task menu. Not compiled.
 */
public final class TranslationFragment extends BaseComposeFragment {
    public final Object api;
    public final Object handler;
    public final Object model;
    public final int mode;

    public TranslationFragment(TranslatorEngine api, ApiKeyValidator model, TranslationHandler handler) {
        // Mode 0 sets the base's u0 to true and mode 2 sets it to false. Mode 1 leaves whatever the
        // base class set.
        this.mode = 0;
        q5.j_2.f("translateApi", api);
        q5.j_2.f("translationViewModel", model);
        this.api = api;
        this.model = model;
        this.handler = handler;
        this.u0 = true;
    }

    @Override
    public void setupContent() {
        switch (this.mode) {
            case 0:
                composeView().setContent(new c0.b_2(-1142679340, new TranslationContentLambda(this, 1), true));
                break;
            default:
                // Only mode 2 reaches this branch.
                composeView().setContent(new c0.b_2(2007274924, new TaskMenuContent(this, 1), true));
                break;
        }
    }

    public TranslationFragment(List list, ItemSource itemSource, SwitchLambda switchLambda) {
        super();
        this.mode = 2;
        q5.j_2.f("descriptors", list);
        this.api = list;
        this.model = itemSource;
        this.handler = switchLambda;
        this.u0 = false;
    }
}
