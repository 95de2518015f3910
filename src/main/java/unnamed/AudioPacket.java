/*
 * Holds a packet's timestamp and its PCM bytes; the array is kept as passed.
 */
package unnamed;

/** Пакет PCM звука хоста. */
public final class AudioPacket {
    public final long timestamp;
    public final byte[] pcm;

    public AudioPacket(long timestamp, byte[] pcm) {
        this.timestamp = timestamp;
        this.pcm = pcm;
    }
}
