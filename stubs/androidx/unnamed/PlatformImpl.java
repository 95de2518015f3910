// Stand-in for Tink EngineFactory's policy over one engine wrapper (0 Android, 1 default, 2 FIPS).
package unnamed;

public final class PlatformImpl {
    public final KeyIterator keys;
    public final byte policy;

    public PlatformImpl(KeyIterator keys, byte policy) {
        this.keys = keys;
        this.policy = policy;
    }
}
