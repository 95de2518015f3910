// Stand-in for Compose AnimatedContentScope (the receiver of a navigation destination's content).
package unnamed;

public final class AnimatedContentScope {
    public static final AnimatedContentScope INSTANCE = new AnimatedContentScope();
}
