/*
 * Fills one int table per enum in a static initializer, indexed by a constant's ordinal and
 * holding the case number a switch over that enum jumps to, with 0 meaning no case. The tables
 * cover ReaderMode, DeviceLayout, ReaderAction and ProviderMode. Every slot is written in its own
 * try block, so a NoSuchFieldError raised there leaves only that slot at 0 and the rest still
 * fill.
 */
package app.reader.ui2;

import aiprovider.serializers.ProviderMode;
import app.reader.ui.ReaderAction;
import app.reader.ui.ReaderMode;
import app.reader.ui.ReaderModeCompanion;
import app.ui.DeviceLayout;

/* Ordinal tables for switch statements over enums; only the reader mode table is kept in a field. */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$reader$ui$ReaderMode;

    static {
        // The array is sized from values(), so its length follows the number of ReaderMode
        // constants when the class loads.
        int[] modeMap = new int[ReaderMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderModeCompanion companion = ReaderMode.Companion;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderModeCompanion companion = ReaderMode.Companion;
            // Ordinals 2 and 3 do not get ordinal plus one: ordinal 3 gets case 3 and ordinal 2
            // gets case 4, while ordinals 0 and 1 get cases 1 and 2.
            modeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderModeCompanion companion = ReaderMode.Companion;
            modeMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all four ReaderMode slots have been tried, so a switch
        // that reads it sees the filled array.
        $SwitchMap$app$reader$ui$ReaderMode = modeMap;
        int[] layoutMap = new int[DeviceLayout.values().length];
        try {
            layoutMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLayout layout = DeviceLayout.Phone;
            layoutMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLayout layout = DeviceLayout.Phone;
            layoutMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ReaderAction ordinals 0 to 8 map straight to cases 1 to 9.
        int[] actionMap = new int[ReaderAction.values().length];
        try {
            actionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ReaderAction action = ReaderAction.ToggleTranslate;
            actionMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // ProviderMode ordinals 0 and 1 map to cases 1 and 2.
        int[] providerModeMap = new int[ProviderMode.values().length];
        try {
            providerModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProviderMode[] values = ProviderMode.$VALUES;
            providerModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
