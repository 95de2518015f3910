package unnamed;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class UpdateConfig {
    /** One daemon thread that runs the request watchdogs. */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "update-watchdog");
        thread.setDaemon(true);
        return thread;
    });
    public final String userAgent;

    public UpdateConfig(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * The failure the watchdog recorded (timeout or cancel) wins; otherwise the I/O error becomes
     * NETWORK with its message, or its class name when it has none.
     */
    public static UpdateException watchdogError(AtomicReference failure, IOException e) {
        UpdateException recorded = (UpdateException) failure.get();
        if (recorded != null) {
            return recorded;
        }
        String message = e.getMessage();
        return new UpdateException(UpdateErrorCode.NETWORK, message != null ? message : e.getClass().getSimpleName());
    }
}
