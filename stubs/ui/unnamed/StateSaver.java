// Stand-in for Compose Saver.
package unnamed;

public final class StateSaver {
}
