// Stand-in for Compose ProvidableCompositionLocal: a composition local made from a default-value factory; the
// subclass gives its value holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ProviderBase {
    /** The default-value factory used when nothing provides a value: no value (null). */
    public static final Function0 DEFAULT = () -> null;

    public final Function0 defaultFactory;

    public ProviderBase(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract ValueWrapper value();
}
