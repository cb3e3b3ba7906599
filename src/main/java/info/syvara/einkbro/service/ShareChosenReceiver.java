package info.syvara.einkbro.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.suggestion.ProviderLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The share chooser's callback (the target the user chose, Intent.EXTRA_CHOSEN_COMPONENT). Its
 * settings (AppSettings2) come from Koin through ProviderLambda kind 4, the one thing the files ask
 * of it; no file reads a chosen target back or starts a chooser with it, so it keeps nothing and
 * the manifest names no such receiver.
 */
public final class ShareChosenReceiver extends BroadcastReceiver implements org.koin.core.component.KoinComponent {
    public final Lazy settings = LazyKt.lazy(new ProviderLambda(4, this));

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }
}
