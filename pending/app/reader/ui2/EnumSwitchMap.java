/*
 * Builds, once at class load, tables that turn an enum's ordinal into a 1-based case number, one
 * each for Screen, ItemKind and ApiType. Each table is sized by its enum's value count, and every
 * store sits in its own try that catches only NoSuchFieldError.
 */
package app.reader.ui2;

import aiprovider.serializers.ApiType;
import app.aiprovider.serializers.ApiTypeCompanion;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$reader$ui2$Screen;

    static {
        int[] iArr = new int[Screen.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Screen screen = Screen.Settings;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            Screen screen = Screen.Settings;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // ItemKind is not mapped in ordinal order: ordinal 2 maps to 1, ordinal 0 to 2 and ordinal
        // 1 to 3.
        int[] iArr2 = new int[ItemKind.values().length];
        try {
            iArr2[2] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ItemKind[] kinds = ItemKind.values();
            iArr2[0] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ItemKind[] kinds = ItemKind.values();
            iArr2[1] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        // ApiType ordinal n maps to n + 1, so ordinal 4 gives case 5. ApiType needs at least seven
        // values, or a store throws ArrayIndexOutOfBoundsException, which the catches do not
        // cover.
        int[] iArr3 = new int[ApiType.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ApiTypeCompanion companion = ApiType.Companion;
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ApiTypeCompanion companion = ApiType.Companion;
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            ApiTypeCompanion companion = ApiType.Companion;
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            ApiTypeCompanion companion = ApiType.Companion;
            iArr3[4] = 5;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            ApiTypeCompanion companion = ApiType.Companion;
            iArr3[5] = 6;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            ApiTypeCompanion companion = ApiType.Companion;
            iArr3[6] = 7;
        } catch (NoSuchFieldError unused13) {
        }
        // Only the ApiType table is kept in the static field.
        $SwitchMap$app$reader$ui2$Screen = iArr3;
    }
}
