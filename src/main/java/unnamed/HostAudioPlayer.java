package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.functions.Function0;

/**
 * Звук хоста: пакеты ждут в ограниченной очереди, поток "host-audio" (AudioLoopTask) играет их.
 * running и thread меняются под монитором самого объекта.
 */
public final class HostAudioPlayer {
    /** Called when this device cannot play host audio. */
    public final Function0 onUnavailable;
    public final ArrayBlockingQueue<AudioPacket> queue = new ArrayBlockingQueue<>(25);
    public volatile boolean muted;
    public volatile boolean running;
    public Thread thread;

    public HostAudioPlayer(Function0 onUnavailable) {
        this.onUnavailable = onUnavailable;
    }

    public void stop() {
        Thread old;
        synchronized (this) {
            running = false;
            old = thread;
            thread = null;
        }
        if (old != null) old.interrupt();
        queue.clear();
    }
}
