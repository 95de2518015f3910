// Stand-in for Compose ValueHolder: what a composition local's value is read from; no member is called.
package unnamed;

public interface ValueWrapper {
}
