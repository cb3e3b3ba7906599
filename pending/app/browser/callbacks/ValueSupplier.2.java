/*
 * Returns from d() a value chosen by the kind fixed at construction. Kinds 1, 16 and 21 only touch
 * a static field of another class and give back the Kotlin unit value. Kinds 19 and 20 fetch one
 * TranslationService from Translator2's lazy cache and pass its three services to b5.p_2.P, in two
 * different orders.
 */
package app.browser.callbacks;

import app.download.IndexTransform;

import app.reader.ui.HistoryScreenKt;
import app.reader.ui.ReaderSettingsPanel;

import app.reader.ui2.FilterScreens;
import app.reader.ui2.ImportScreenKt;

import app.ui.SpeedSettingsKt;


import android.os.SystemClock;


import app.reader2.ServiceFactory;

import info.syvara.einkbro.activity.AdBlockSettingActivity;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.emulator.EmulatorNative;

import app.translate.LlmProvider;
import app.translate.PapagoClient;
import app.translate.TranslationService;

import app.flash.FootnoteText;
import app.flash.PageStore;
import app.flash.FlashNativeManager;
import app.flash.TabController;
import app.flash.ThreadNamer;
import app.flash.Translator2;

import app.adblock.AdBlockCompanion;
import app.adblock.AdBlockProvider;
import app.adblock.impl.AdBlockManager;

import app.adblock.model.RuleList;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Supplier whose result depends on kind. Kinds 0-6, 10, 13-16 and 21 return only the unit value,
 * other kinds build or fetch an object. Kinds 1, 16 and 19-21 wait here; the others
 * and the default are in src/main/java/app/browser/callbacks/ValueSupplier.java.
 */
public final class ValueSupplier implements p5.a_2 {
    /**
     * Set once by either constructor and read on every d() call to pick the branch.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        kotlin.Unit unit = a5.y_2.a;
        // The bare static reads only make sure the owning class is initialized.
        switch (this.kind) {
            case 1:
                int noIndex = HistoryScreenKt.NO_INDEX;
                return unit;
            case 16:
                int noIndex2 = ImportScreenKt.NoIndex;
                return unit;
            case 19:
                PageStore pageStore = Translator2.lock;
                FootnoteText[] items = new FootnoteText[3];
                // The cast requires lazyCache to hold a TranslationService, or this throws
                // ClassCastException. Kind 20 reads the same cache, so both kinds draw their
                // services from it.
                TranslationService value = (TranslationService) Translator2.lazyCache.getValue();
                FootnoteText google = value.googleService;
                FootnoteText myMemory = value.myMemoryService;
                // Kind 19 orders the array as Bing, Google, MyMemory.
                items[0] = value.bingService;
                items[1] = google;
                items[2] = myMemory;
                return b5.p_2.P(items);
            case 20:
                PageStore pageStore2 = Translator2.lock;
                FootnoteText[] items2 = new FootnoteText[3];
                TranslationService value2 = (TranslationService) Translator2.lazyCache.getValue();
                FootnoteText bing = value2.bingService;
                FootnoteText myMemory2 = value2.myMemoryService;
                // Kind 20 swaps the first two entries, giving Google, Bing, MyMemory, with
                // MyMemory still last.
                items2[0] = value2.googleService;
                items2[1] = bing;
                items2[2] = myMemory2;
                return b5.p_2.P(items2);
            case 21:
                List tabs = TabController.tabs;
                return unit;
        }
    }

    /**
     * Stores only kind; the second argument is not kept, so both constructors build the same
     * object for a given kind.
     */
    public ValueSupplier(int kind, Object unused) {
        this.kind = kind;
    }
}
