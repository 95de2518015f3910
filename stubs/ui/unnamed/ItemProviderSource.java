// Stand-in for the lazy list's () -> LazyLayoutItemProvider.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ItemProviderSource extends Function0 {
}
