/*
 * Supplies three fixed pieces of dialog content chosen by kind: the text of an OK button, the text
 * of a cancel button, and a section of URL parameter help. Each branch reads the flags in its
 * third argument and, when (flags & 81) == 16 and composer.C() holds, calls composer.P() instead
 * of drawing.
 */
package app.reader.ui2;


public final class DialogContent implements p5.f_2 {
    /**
     * Field names follow kind, not declaration order: cancelButton is kind 1 and okButton kind 0,
     * while urlParamsItem is 2 and falls to the default branch, as does any kind above 1.
     */
    public static final DialogContent cancelButton = new DialogContent(1);
    public static final DialogContent okButton = new DialogContent(0);
    public static final DialogContent urlParamsItem = new DialogContent(2);
    public final int kind;

    public DialogContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                B.u0_2 TextButton = (B.u0_2) obj;
                U.p_2 composer = (U.p_2) obj2;
                q5.j_2.f("$this$TextButton", TextButton);
                if ((((Number) obj3).intValue() & 81) != 16 || !composer.C()) {
                    // The label comes from the platform's android.R.string.ok, whereas the cancel
                    // branch passes its text through Strings.tr.
                    String stringResource = x0.c_2.C(android.R.string.ok, composer);
                    N.N2_2.b(stringResource, null, ((N.Y_2) composer.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                B.u0_2 TextButton2 = (B.u0_2) obj;
                U.p_2 composer2 = (U.p_2) obj2;
                q5.j_2.f("$this$TextButton", TextButton2);
                if ((((Number) obj3).intValue() & 81) != 16 || !composer2.C()) {
                    N.N2_2.b(app.i18n.Strings.tr("取消"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            default:
                C.d_2 item = (C.d_2) obj;
                U.p_2 composer3 = (U.p_2) obj2;
                q5.j_2.f("$this$item", item);
                if ((((Number) obj3).intValue() & 81) != 16 || !composer3.C()) {
                    // Title and text both pass through Strings.tr, and the content slot is
                    // ScrollPager.EmptyContent.
                    SettingsComponents.SectionWithContent(app.i18n.Strings.tr("URL 参数控制"), app.i18n.Strings.tr("这些参数可以放在 quaralio://open 链接里，也可以直接写在任意网页网址的查询参数里，打开该网页时执行对应设置。返回、刷新不会重复执行。"), ScrollPager.EmptyContent, composer3, 384);
                    break;
                } else {
                    composer3.P();
                    break;
                }
        }
        return a5.y_2.a;
    }
}
