package app.reader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.reader.ui2.AdBlockScreen;
import io.github.edsuns.adfilter.Filter;
import sheets.SubscriptionActions;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * No-argument lambdas of the app that R8 merged into one class, told apart by kind, each with the
 * receiver and argument it captured. Kinds 3-5 are the ad block screens' (the back action, a tap and
 * a long press on a subscription), which hold it as a Factory. Kind 26 (ScanQrCallback's picked image): the picture at the
 * Uri, read through the receiver's content resolver; null when it is no picture.
 */
public final class SelectionCallback implements app.emulator.callbacks.Factory {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public SelectionCallback(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 3: {
                // The ad block screen's back: the new subscription form goes back to the list, the
                // other pages to the settings page, and the settings page closes the screen.
                runtime.MutableState page = (runtime.MutableState) argument;
                AdBlockScreen current = (AdBlockScreen) page.getValue();
                if (current == AdBlockScreen.Settings) {
                    ((kotlin.jvm.functions.Function0) receiver).invoke();
                } else {
                    page.setValue(current == AdBlockScreen.NewSubscription ? AdBlockScreen.Subscriptions : AdBlockScreen.Settings);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // A tap on a subscription opens its card.
                ((app.emulator.callbacks.Function1) receiver).invoke(argument);
                return kotlin.Unit.INSTANCE;
            case 5: {
                // A long press on a subscription switches it.
                Filter filter = (Filter) receiver;
                ((SubscriptionActions) argument).setFilterEnabled(filter, !filter.c);
                return kotlin.Unit.INSTANCE;
            }
            case 26:
                try (InputStream in = ((Context) receiver).getContentResolver().openInputStream((Uri) argument)) {
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            default:
                throw new UnsupportedOperationException("SelectionCallback kind " + kind + " is not written yet");
        }
    }

    @Override
    public Object d() {
        return create();
    }
}
