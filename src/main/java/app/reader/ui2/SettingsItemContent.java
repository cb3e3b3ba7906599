/*
 * Item body chosen by kind. Kind 0 renders a translated section whose content comes from
 * SectionContent(10, host). Any other kind renders ExampleLinkCard with an OpenUrlAction of kind
 * 1, which hands the example link to the host's handleUrl.
 */
package app.reader.ui2;


import app.ui.SectionContent;

public final class SettingsItemContent implements p5.f_2 {
    public final int kind;
    public final DialogState host;

    public SettingsItemContent(int i, DialogState browserHost) {
        this.kind = i;
        this.host = browserHost;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                C.d_2 lazyItemScope = (C.d_2) obj;
                U.p_2 composer = (U.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // Content is emitted unless the changed flags masked with 0x51 equal 16 and
                // composer.C() returns true; in that case only P() is called.
                if ((changed & 0x51) != 16 || !composer.C()) {
                    SettingsComponents.SectionWithContent(app.i18n.Strings.tr("打开 URL"), app.i18n.Strings.tr("只保留打开链接入口，{link} 使用 urlencode 后传入。"), c0.g_2.b(1701249211, new SectionContent(10, this.host), composer), composer, 384);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            }
            default: {
                C.d_2 lazyItemScope2 = (C.d_2) obj;
                U.p_2 composer2 = (U.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ((changed2 & 0x51) != 16 || !composer2.C()) {
                    composer2.V(911846708);
                    DialogState browserHost = this.host;
                    boolean f = composer2.f(browserHost);
                    Object L = composer2.L();
                    // A new OpenUrlAction is made and given to f0 only when f(host) is true or L()
                    // returned U.l.a; otherwise the object from L() is reused.
                    if (f || L == U.l.a) {
                        L = new OpenUrlAction(1, browserHost);
                        composer2.f0(L);
                    }
                    p5.a_2 action = (p5.a_2) L;
                    composer2.q(false);
                    SettingsComponents.ExampleLinkCard(action, composer2, 6);
                } else {
                    composer2.P();
                }
                return a5.y_2.a;
            }
        }
    }
}
