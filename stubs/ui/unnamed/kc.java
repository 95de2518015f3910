// Stand-in for Compose AnimatedContentScope (the receiver of a navigation destination's content).
package unnamed;

public final class kc {
    public static final kc INSTANCE = new kc();
}
