/*
 * Reports the default network's return to monitor.listener, once for each loss recorded in the
 * shared lost flag.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Сеть по умолчанию: после пропадания её появление сообщается слушателю монитора. */
public final class MonitorCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public MonitorCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        // getAndSet clears the flag, so only the first onAvailable after onLost notifies the
        // listener; an onAvailable with no earlier loss does nothing.
        if (monitor.state.lost.getAndSet(false)) monitor.listener.invoke(network);
    }

    @Override
    public void onLost(Network network) {
        monitor.state.lost.set(true);
    }
}
