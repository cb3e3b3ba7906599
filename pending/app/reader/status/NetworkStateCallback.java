/*
 * Keeps a shared Boolean state in step with the device's connection. Each of the three network
 * callbacks ignores the details of its event, re-runs ReaderStatusKt.hasInternet on the stored
 * context and writes that answer into the state.
 */
package app.reader.status;

import U.W_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import q5.j_2;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context $context;
    public final W_2 $state;

    public NetworkStateCallback(Context context, W_2 state) {
        this.$context = context;
        this.$state = state;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        W_2 state;
        j_2.f("network", network);
        state = this.$state;
        Boolean valueOf = Boolean.valueOf(ReaderStatusKt.hasInternet(this.$context));
        state.setValue(valueOf);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        W_2 state;
        j_2.f("network", network);
        j_2.f("caps", caps);
        state = this.$state;
        Boolean valueOf = Boolean.valueOf(ReaderStatusKt.hasInternet(this.$context));
        state.setValue(valueOf);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        W_2 state;
        j_2.f("network", network);
        state = this.$state;
        Boolean valueOf = Boolean.valueOf(ReaderStatusKt.hasInternet(this.$context));
        state.setValue(valueOf);
    }
}
