// Stand-in for Compose DisposableEffectScope (the receiver of a DisposableEffect).
package unnamed;

public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();
}
