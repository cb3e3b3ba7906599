package app.reader.ui2;

import app.reader.ui.MultiLambda2;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Three of the scripts screen's taps, by kind: 3 sets the page's site back to following every page's
 * choice (DomainCard's reset: no ids of its own, stored through MultiLambda2 kind 20), 4 opens a
 * link (LinkSection's chip, through the screen's open action), 5 asks before uninstalling the
 * script (the detail sheet's uninstall button: the script becomes the pending uninstall, whose
 * dialog shows).
 */
public final class ScriptClickAction implements app.emulator.callbacks.Factory {
    public final Object target;
    public final int kind;
    public final Object value;

    public ScriptClickAction(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 3:
                ((MutableState) this.value).setValue(null);
                ((MultiLambda2) this.target).apply2(null);
                break;
            case 4:
                ((OpenLinkAction) this.target).k(this.value);
                break;
            default:
                ((MutableState) this.value).setValue(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
