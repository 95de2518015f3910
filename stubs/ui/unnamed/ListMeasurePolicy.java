// Stand-in for the lazy list's measure-policy lambda: kept as data (the stand-in measures nothing).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListMeasurePolicy implements Function2 {
    public final ListState state;

    public ListMeasurePolicy(ListState state, ContentPadding padding, ItemProviderSource itemProvider, ItemSpacing spacing, boolean notInspecting, CoroutineScope scope,
            GraphicsHost graphics, HorizontalAlignment alignment) {
        this.state = state;
    }

    @Override
    public Object invoke(Object measureScope, Object constraints) {
        return null;
    }
}
