// Stand-in for Compose foundation ScrollScope.
package unnamed;

public interface ScrollScopeHandle {
    float scrollBy(float pixels);
}
