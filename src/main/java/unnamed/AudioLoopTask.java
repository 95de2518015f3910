/*
 * Builds and starts a media AudioTrack, then loops while this thread is still the player's current
 * one, writing each queued packet's PCM. If the track cannot be created, it marks the player
 * stopped and calls onUnavailable. The track is released however the loop ends.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.concurrent.TimeUnit;

/** Поток воспроизведения звука хоста: PCM 16 бит, стерео, 48 кГц. */
public final class AudioLoopTask implements Runnable {
    public static final int SAMPLE_RATE = 48000;
    public final HostAudioPlayer player;
    public final byte kind;

    public AudioLoopTask(HostAudioPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    /** True while this thread is still the player's current one. */
    private boolean current() {
        synchronized (player) {
            return player.running && player.thread == Thread.currentThread();
        }
    }

    @Override
    public void run() {
        AudioTrack track;
        try {
            int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                    .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                    .setBufferSizeInBytes(Math.max(minBuffer, 0) * 2)
                    .build();
            track.play();
        } catch (Exception e) {
            synchronized (player) {
                // Clears the player only if it still belongs to this thread, so a newer audio
                // thread started meanwhile is left running.
                if (player.thread == Thread.currentThread()) {
                    player.running = false;
                    player.thread = null;
                }
            }
            player.onUnavailable.invoke();
            return;
        }
        try {
            while (current()) {
                // The 100 ms timeout lets the loop recheck current(), so the thread ends within
                // about 100 ms of stopping even without an interrupt.
                AudioPacket packet = player.queue.poll(100, TimeUnit.MILLISECONDS);
                // Muted packets are still taken off the queue and dropped, so the queue keeps
                // draining while muted.
                if (packet != null && !player.muted) track.write(packet.pcm, 0, packet.pcm.length);
            }
        } catch (InterruptedException e) {
            // stop() interrupts a waiting poll.
        } finally {
            track.release();
        }
    }
}
