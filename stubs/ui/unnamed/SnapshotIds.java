// Stand-in for the Compose snapshot id read that R8 left as a class-init touch.
package unnamed;

public final class SnapshotIds {
    public static int current;
}
