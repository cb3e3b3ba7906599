package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aiprovider.serializers.ModelInfo;

import app.browser.FontBrowserLauncher;

import app.browser.ItemSource;

import app.browser.callbacks.BrowserCallback;

import app.lazylist.SwitchLambda;

import app.reader.ApiKeyValidator;

import app.reader.TranslatorEngine;

import app.reader.ui2.TranslationHandler;

import java.util.List;

/**
 * One class with three modes, set by the constructor: 0 is translation, 1 is the settings sheet, 2
 * is the task menu. api, model and handler hold different types in each mode, so every cast must
 * match mode.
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

    public TranslationFragment(FontBrowserLauncher fontBrowserLauncher) {
        super();
        String str;
        this.mode = 1;
        this.api = fontBrowserLauncher;
        // A null current model or a null name starts the state as an empty string.
        ModelInfo current = viewModel().settings.current();
        if (current != null) {
            str = current.name;
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        this.model = U.d_2.N(str, U.P.m);
        // This callback is registered in p and removed in q, only in mode 1. Each created view is
        // paired with one removal.
        this.handler = new BrowserCallback(2, this);
    }

    @Override
    public void setupContent() {
        switch (this.mode) {
            case 0:
                composeView().setContent(new c0.b_2(-1142679340, new TranslationContentLambda(this, 1), true));
                break;
            case 1:
                composeView().setContent(new c0.b_2(-586785328, new SettingsSheetLambda(this, 1), true));
                break;
            default:
                // Only mode 2 reaches this branch.
                composeView().setContent(new c0.b_2(2007274924, new TaskMenuContent(this, 1), true));
                break;
        }
    }

    @Override
    public View p(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        switch (this.mode) {
            case 1:
                q5.j_2.f("inflater", inflater);
                View onCreateView = super.p(inflater, container, savedInstanceState);
                // The callback is added only after super.p has returned the view.
                viewModel().addCallback((BrowserCallback) this.handler);
                return onCreateView;
            default:
                return super.p(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void q() {
        switch (this.mode) {
            case 1:
                // The callback is removed before super.q runs, so it never outlives the view.
                viewModel().removeCallback((BrowserCallback) this.handler);
                super.q();
                break;
            default:
                super.q();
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
