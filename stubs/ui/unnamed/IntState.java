// Stand-in for Compose mutableIntStateOf (MutableIntState).
package unnamed;

public final class IntState extends StateValue {
    public IntState(int value) {
        super(value, SharedToken.STRUCTURAL_POLICY);
    }

    public int intValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
