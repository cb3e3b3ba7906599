/*
 * Holds every argument of FilterScreens.MainScreen and calls it when h is called, with the U.p_2
 * received first. AdBlockSettingContent's case 0 calls the same renderer after resolving its own
 * values.
 */
package app.reader.ui2;

import app.browser.callbacks.ValueSupplier;
import W4.FilterRegistry;
import app.reader.ui.MultiLambda;
import app.lazylist.SwitchLambda;

import java.util.Set;

public final class ViewModelContent implements p5.e_2 {
    /**
     * This is the only field handed to q5.j_2.f in h.
     */
    public final FilterRegistry viewModel;
    public final String appName;
    public final String name;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Set options;
    public final AdBlockCallback actionA;
    public final AdBlockCallback actionB;
    public final AdBlockCallback actionC;
    public final MultiLambda multiLambda;
    public final ValueSupplier valueSupplier;
    public final LanguageMenu comparatorA;
    public final LanguageMenu comparatorB;
    public final SwitchLambda switchLambda;

    /**
     * Arguments are stored in the order MainScreen takes them, so h forwards them one for one.
     */
    public ViewModelContent(FilterRegistry filterRegistry, String str, String str2, boolean z, boolean z2, Set set, AdBlockCallback languageEntry, AdBlockCallback languageEntry2, AdBlockCallback languageEntry3, MultiLambda multiLambda, ValueSupplier valueSupplier, LanguageMenu languageMenu, LanguageMenu languageMenu2, SwitchLambda switchLambda, int i) {
        this.viewModel = filterRegistry;
        this.appName = str;
        this.name = str2;
        this.showHeader = z;
        this.showFooter = z2;
        this.options = set;
        this.actionA = languageEntry;
        this.actionB = languageEntry2;
        this.actionC = languageEntry3;
        this.multiLambda = multiLambda;
        this.valueSupplier = valueSupplier;
        this.comparatorA = languageMenu;
        this.comparatorB = languageMenu2;
        this.switchLambda = switchLambda;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // obj2 must be a non-null Integer. Its value plays no part in the call, because the last
        // MainScreen argument is fixed.
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        q5.j_2.f("$viewModel", this.viewModel);

        // 262153 is 262152 with bit 0 set, where 262152 is the constant AdBlockSettingContent
        // passes directly; here it goes through U.d_2.Y first.
        FilterScreens.MainScreen(this.viewModel, this.appName, this.name, this.showHeader, this.showFooter, this.options, this.actionA, this.actionB, this.actionC, this.multiLambda, this.valueSupplier, this.comparatorA, this.comparatorB, this.switchLambda, composer, U.d_2.Y(262153));
        return a5.y_2.a;
    }
}
