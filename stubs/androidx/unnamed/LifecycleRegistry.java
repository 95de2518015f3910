// Stand-in for androidx LifecycleRegistry: the owner's current state and its observers, told of each event.
package unnamed;

import java.util.ArrayList;

public final class LifecycleRegistry {
    private static final LifecycleEvent[] UP = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
    private final LifecycleHolder owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public LifecycleRegistry(LifecycleHolder owner) {
        this.owner = owner;
    }

    // A new observer is brought up to the current state with the events it missed
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
        for (int i = LifecycleState.CREATED.ordinal(); i <= currentState.ordinal(); i++) {
            observer.onStateChanged(owner, UP[i - LifecycleState.CREATED.ordinal()]);
        }
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        currentState = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
