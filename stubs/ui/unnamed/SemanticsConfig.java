// Stand-in for Compose SemanticsConfiguration (no entries are kept).
package unnamed;

public final class SemanticsConfig {
}
