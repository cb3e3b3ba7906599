/*
 * Builds a table that turns a PageType ordinal into a case number from 1 to 18 for switch
 * statements over PageType. The array has one slot per PageType constant, and any slot not written
 * keeps 0. Each write sits in its own try block catching NoSuchFieldError, so one failing entry
 * leaves its slot at 0 instead of stopping class initialization.
 */
package app.reader.ui;

import search.PageType;

public abstract class StartPageSwitchMap {
    /**
     * Read by ordinal: ordinal 17 gives 2 and ordinal 0 gives 6, while ordinals 5 and 9 are never
     * written and give 0.
     */
    public static final int[] $SwitchMap$pages$PageType;

    // Indices are the ordinals of the mapped constants.
    static {
        // The indices written go up to 19, so PageType needs at least 20 constants;
        // ArrayIndexOutOfBoundsException is not caught by these blocks.
        int[] iArr = new int[PageType.values().length];
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[17] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[18] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[19] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[16] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[11] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[3] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[7] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[6] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[12] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[13] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[14] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[15] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            PageType pageType = PageType.STARTPAGE;
            iArr[8] = 18;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after every write, so readers never see it half filled.
        $SwitchMap$pages$PageType = iArr;
    }
}
