// Stand-in for the lazy list's item-provider lambda: its provider is the current content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemProviderFactory implements Function0 {
    private final DerivedValue content;

    public ItemProviderFactory(DerivedValue content, ListState state, IndexRange range, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke() {
        return content.getValue();
    }
}
