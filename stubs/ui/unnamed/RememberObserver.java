// Stand-in for Compose RememberObserver.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
