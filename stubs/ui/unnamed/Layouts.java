// Stand-in for Compose foundation LazyLayout: the lazy list's items are not laid out by the stand-in.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Layouts {
    public static void lazyLayout(ItemProviderSource itemProvider, UiModifier modifier, Object prefetchState, Function2 measurePolicy, UiComposer composer, int changed) {
        UiNode node = composer.emit("list");
        node.modifier = modifier;
        composer.endGroup(true);
    }
}
