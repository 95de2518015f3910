// Stand-in for Compose Composer.Companion: the Empty slot marker.
package unnamed;

public final class ComposerConstants {
    public static final SharedToken EMPTY = new SharedToken("Empty");
}
