// Stand-in for a Compose ValueHolder made without arguments (ReplayProvider's fixed holder); no member is called.
package unnamed;

public final class ReplayWrapper implements ValueWrapper {
}
