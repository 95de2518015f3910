// Stand-in for kotlin's SynchronizedLazyImpl constructor (lazy { … }): a kotlin.Lazy over LazyKt.lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class StateHolder implements Lazy {
    private final Lazy lazy;

    public StateHolder(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
