package unnamed;

/** Вопрос о доверии ключу хоста: новый ключ или сменившийся (changed). */
public final class HostPrompt {
    public final String host;
    public final String fingerprint;
    public final boolean changed;

    public HostPrompt(String host, String fingerprint, boolean changed) {
        this.host = host;
        this.fingerprint = fingerprint;
        this.changed = changed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HostPrompt)) return false;
        HostPrompt that = (HostPrompt) other;
        return changed == that.changed && host.equals(that.host) && fingerprint.equals(that.fingerprint);
    }

    @Override
    public int hashCode() {
        return (host.hashCode() * 31 + fingerprint.hashCode()) * 31 + (changed ? 1 : 0);
    }
}
