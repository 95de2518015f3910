// Stand-in for androidx LifecycleEventObserver: told of every lifecycle event of its owner.
package unnamed;

public interface LifecycleObserver {
    void onStateChanged(LifecycleHolder source, LifecycleEvent event);
}
