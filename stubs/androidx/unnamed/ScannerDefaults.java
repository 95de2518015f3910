// Stand-in for the emoji2 class-init touch R8 left: a default processor.
package unnamed;

public final class ScannerDefaults {
    public static TextScanner DEFAULT;
}
