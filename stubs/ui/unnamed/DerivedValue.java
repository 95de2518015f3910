// Stand-in for Compose derivedStateOf: computed again at each read.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedValue implements ReadableState {
    private final Function0 calc;

    public DerivedValue(Object calc, Object policy) {
        this.calc = (Function0) calc;
    }

    @Override
    public Object getValue() {
        return calc.invoke();
    }
}
