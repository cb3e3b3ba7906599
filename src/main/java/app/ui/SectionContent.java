/*
 * Composes SettingsComponents.ShareLinkRow with an OpenUrlAction bound to host, keeping one action
 * per host across compositions.
 */
package app.ui;

import app.reader.ui2.DialogState;
import app.reader.ui2.OpenUrlAction;
import app.reader.ui2.SettingsComponents;

/** The URL scheme dialog's 打开 URL section content (kind 10): the link form row, which copies it. */
public final class SectionContent implements p5.e_2 {
    public final int kind;
    public final DialogState host;

    public SectionContent(int kind, DialogState host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object h(Object obj, Object changed) {
        U.p_2 composer = (U.p_2) obj;
        // If the changed flags masked with 11 equal 2 and composer.C() returns true, P is called
        // and no row is composed.
        if ((((Number) changed).intValue() & 11) == 2 && composer.C()) {
            composer.P();
            return a5.y_2.a;
        }
        composer.V(-1197329006);
        boolean hostChanged = composer.f(this.host);
        Object action = composer.L();
        // A new OpenUrlAction is made and handed to f0 when composer.f(host) is true or L()
        // returned U.l.a. Otherwise the object L() returned is used.
        if (hostChanged || action == U.l.a) {
            action = new OpenUrlAction(0, this.host);
            composer.f0(action);
        }
        composer.q(false);
        SettingsComponents.ShareLinkRow((p5.a_2) action, composer, 0);
        return a5.y_2.a;
    }
}
