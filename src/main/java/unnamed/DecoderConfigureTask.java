/*
 * Packs the host's announced width, height, codec id and csd bytes into a Runnable, so that one
 * decoder reconfiguration can run later on whichever thread executes it.
 */
package unnamed;

/** Перезапуск декодера под кодек, размер и csd, объявленные хостом. */
public final class DecoderConfigureTask implements Runnable {
    public final RdDecoder decoder;
    public final int width;
    public final int height;
    public final int codecId;
    public final byte[] csd;

    public DecoderConfigureTask(RdDecoder decoder, int width, int height, int codecId, byte[] csd) {
        this.decoder = decoder;
        this.width = width;
        this.height = height;
        this.codecId = codecId;
        this.csd = csd;
    }

    @Override
    public void run() {
        decoder.configure(width, height, codecId, csd);
    }
}
