// Stand-in for Compose foundation LazyLayoutItemAnimator; no member is called (nothing animates).
package unnamed;

public final class LazyLayoutItemAnimator {}
