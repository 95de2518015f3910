package unnamed;

import java.util.Set;

/**
 * Subclasses must implement request, response, error, codec and send handling. Everything else has
 * a default here.
 */
public abstract class PacketTransport {
    public void onOpen() {}

    public boolean isEnabled() {
        return ((Boolean) Flags.ENABLED.get()).booleanValue();
    }

    public abstract void onRequest(Request request);

    public abstract void onResponse(Request request);

    public abstract void onError(Request request);

    public boolean supportsResume() {
        return false;
    }

    public boolean isBatched() {
        return false;
    }

    public LocalsMap getLimiter() {
        return Limiters.NONE;
    }

    /**
     * A subclass that does not override this gets a limit of 1000.
     */
    public int getMaxSize() {
        return 1000;
    }

    public abstract Codec createCodec();

    public abstract void send(Request request, ComposableContent seed);

    public void onAttach(UiComposer composer) {}

    public void onDetach(UiComposer composer) {}

    public void onKeysChanged(Set set) {}

    public void onClose() {}
}
