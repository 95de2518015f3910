// Stand-in for Compose SnapshotMutableStateImpl (mutableStateOf): a write schedules one recomposition of the root.
package unnamed;

public class StateValue implements MutableHolder {
    private Object value;
    private final EqualityPolicy policy;

    public StateValue(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        // Writes at once, with no per-snapshot records as Compose keeps.
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            UiComposer.scheduleRecompose();
        }
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
