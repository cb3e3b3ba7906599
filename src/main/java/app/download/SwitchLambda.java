package app.download;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.emulator.callbacks.Function1;
import app.math.TranslateScreenUtils;
import q5.Intrinsics;
import app.reader.ui2.AdBlockCallback;
import kotlin.Unit;
import runtime.MutableState;
import sheets.SubscriptionActions;

import io.github.edsuns.adfilter.Filter;

/**
 * One Function1 serving many callbacks: caseIndex picks the branch in apply2, and the two captures
 * are cast to whatever that branch expects. A caseIndex and capture types that don't match fail
 * with ClassCastException only when the callback is first invoked. Built here: the ad block
 * screen's switches (28, and the default, a subscription's switch) and the clear-data dialog's
 * redirect switch (11), and 22 (a holder that shows a web view while a condition holds); the
 * other cases below 28 wait in pending/ as SwitchLambda.2.java.
 */
public final class SwitchLambda implements Function1 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * General form. obj and obj2 must have the types that case i casts firstCapture and
     * secondCapture to.
     */
    public SwitchLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.caseIndex) {
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AdBlockCallback callback = (AdBlockCallback) this.firstCapture;
                MutableState state2 = (MutableState) this.secondCapture;
                // Local toggle state is set before the callback, so the UI reflects the change
                // even if the callback throws.
                state2.setValue(Boolean.valueOf(booleanValue2));
                callback.apply2(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
            case 28:
                boolean checked = ((Boolean) obj).booleanValue();
                MutableState isEnabled = (MutableState) this.secondCapture;
                // Local state first, then the callback.
                isEnabled.setValue(Boolean.valueOf(checked));
                AdBlockCallback callback2 = (AdBlockCallback) this.firstCapture;
                callback2.apply2(Boolean.valueOf(checked));
                return Unit.INSTANCE;
            case 22:
                FrameLayout holder = (FrameLayout) obj;
                Intrinsics.checkParam("holder", holder);
                // The WebView is shown only while the condition holds and the view is active.
                // Otherwise it is detached from this holder.
                if (((Boolean) ((ClickActionLambda) this.firstCapture).create()).booleanValue() && !TranslateScreenUtils.isWebViewInactive((WebView) this.secondCapture)) {
                    // A View can have only one parent, so it is removed from any other
                    // ViewGroup before being added here.
                    if (((WebView) this.secondCapture).getParent() != holder) {
                        ViewParent parent = ((WebView) this.secondCapture).getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView((WebView) this.secondCapture);
                        }
                        // -1 is MATCH_PARENT for both width and height.
                        holder.addView((WebView) this.secondCapture, new FrameLayout.LayoutParams(-1, -1));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // Removes it only when this holder owns it, leaving another holder's
                // attachment intact.
                if (((WebView) this.secondCapture).getParent() == holder) {
                    holder.removeView((WebView) this.secondCapture);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Every index above 28 lands here and toggles the captured filter.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SubscriptionActions translationBlock = (SubscriptionActions) this.firstCapture;
                translationBlock.setFilterEnabled((Filter) this.secondCapture, booleanValue3);
                return Unit.INSTANCE;
        }
    }
}
