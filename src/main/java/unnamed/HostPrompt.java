/*
 * Value object for a host-key trust prompt; prompts with equal host, fingerprint and keyChanged
 * compare equal and hash alike.
 */
package unnamed;

/** Вопрос о доверии ключу хоста: новый ключ или сменившийся (keyChanged). */
public final class HostPrompt {
    public final String host;
    public final String fingerprint;
    public final boolean keyChanged;

    public HostPrompt(String host, String fingerprint, boolean keyChanged) {
        this.host = host;
        this.fingerprint = fingerprint;
        this.keyChanged = keyChanged;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also turns away null.
        if (!(other instanceof HostPrompt)) return false;
        HostPrompt that = (HostPrompt) other;
        // host and fingerprint are dereferenced, so neither may be null.
        return keyChanged == that.keyChanged && host.equals(that.host) && fingerprint.equals(that.fingerprint);
    }

    @Override
    public int hashCode() {
        // Folds host, fingerprint and then keyChanged (1 or 0) with multiplier 31, the same fields
        // equals compares.
        return (host.hashCode() * 31 + fingerprint.hashCode()) * 31 + (keyChanged ? 1 : 0);
    }
}
