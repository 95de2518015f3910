// Stand-in for Compose mutableFloatStateOf (MutableFloatState).
package unnamed;

public final class FloatBox extends StateValue {
    public FloatBox(float value) {
        super(value, SharedToken.STRUCTURAL_POLICY);
    }

    public float floatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
