package unnamed;

/** Пока приложение скрыто, кодек освобождён; при показе создаётся снова и просит ключевой кадр. */
public final class SetVisibleAction implements Runnable {
    public final RdDecoder decoder;
    public final boolean hidden;

    public SetVisibleAction(RdDecoder decoder, boolean hidden) {
        this.decoder = decoder;
        this.hidden = hidden;
    }

    @Override
    public void run() {
        decoder.hidden = hidden;
        if (hidden) {
            decoder.releaseCodec();
        } else {
            decoder.start();
        }
    }
}
