package unnamed;

/**
 * Освобождение декодера в конце сеанса (1) или навсегда (0, перед остановкой потока декодера).
 * Кодек хоста забывается, так что новый сеанс ждёт своего onCodec.
 */
public final class ReleaseAction implements Runnable {
    public final RdDecoder decoder;
    public final byte kind;

    public ReleaseAction(RdDecoder decoder, byte kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public void run() {
        RdDecoder d = decoder;
        d.releaseCodec();
        d.codecId = 0;
        d.csd = null;
        if (kind == 0) d.surface = null;
    }
}
