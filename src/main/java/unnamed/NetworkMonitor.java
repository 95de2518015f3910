/*
 * Registers and unregisters callback for the default network on connectivityManager, whose fields
 * are assigned from outside before start. registered stops a repeated start from registering twice
 * and a stop from unregistering a callback that is not registered. synchronized serialises the two
 * calls.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function1;

/** Следит за сетью по умолчанию; вернувшаяся сеть сообщается listener. */
public final class NetworkMonitor {
    public Function1 listener;
    public ConnectivityManager connectivityManager;
    public MonitorState state;
    public MonitorCallback callback;
    public boolean registered;

    public synchronized void start() {
        if (registered || connectivityManager == null) return;
        connectivityManager.registerDefaultNetworkCallback(callback);
        registered = true;
    }

    public synchronized void stop() {
        if (!registered) return;
        registered = false;
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
