// Stand-in for Compose LocalFocusManager.
package unnamed;

public final class UiLocals {
    public static final LocalKey focusManager = new LocalKey("LocalFocusManager", null);
}
