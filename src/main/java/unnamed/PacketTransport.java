/*
 * Abstract transport base with defaults: isEnabled reads Flags.ENABLED, getMaxSize returns 1000,
 * the composition-local scope is Limiters.NONE, resume and batching are off, and the composing
 * hooks do nothing.
 */
package unnamed;

import java.util.Set;

/**
 * Subclasses must implement request, response, error, codec and initial-composition handling. Everything else has
 * a default here.
 */
public abstract class PacketTransport {
    public void startComposing() {}

    public boolean isEnabled() {
        // A null flag value throws NullPointerException on unboxing, and a non-Boolean value fails
        // the cast.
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

    public LocalsMap getCompositionLocalScope() {
        return Limiters.NONE;
    }

    public int getMaxSize() {
        return 1000;
    }

    public abstract Codec createCodec();

    public abstract void composeInitial(Request composition, ComposableContent content);

    public void registerComposer(UiComposer composer) {}

    public void unregisterComposer(UiComposer composer) {}

    public void recordInspectionTable(Set table) {}

    public void doneComposing() {}
}
