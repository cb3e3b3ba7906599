package info.syvara.einkbro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.suggestion.ProviderLambda;
import app.tts.TtsNotificationManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A broadcast from the read-aloud notification: it takes the notification down (this build's reading of
 * its name; no file shows what the broadcast is for). Its
 * TtsNotificationManager comes from Koin through ProviderLambda kind 6, the one thing the files
 * ask of it; no file sends to it, so the manifest names no such receiver.
 */
public final class TtsNotificationReceiver extends BroadcastReceiver implements org.koin.core.component.KoinComponent {
    private final Lazy notificationManager = LazyKt.lazy(new ProviderLambda(6, this));

    @Override
    public void onReceive(Context context, Intent intent) {
        ((TtsNotificationManager) notificationManager.getValue()).cancel();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }
}
