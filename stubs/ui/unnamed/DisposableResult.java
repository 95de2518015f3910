// Stand-in for Compose DisposableEffectResult.
package unnamed;

public interface DisposableResult {
    void dispose();
}
