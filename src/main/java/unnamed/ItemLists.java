package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function1;

/**
 * The two list composables whose restart lambda is DispatchInvoker: a lazy list built by items,
 * plain or filling the available size.
 */
public final class ItemLists {
    public static void render(Function1 items, UiComposer composer, int changed) {
        composer.startRestartGroup(-1);
        Material.lazyColumn(EmptyModifier.INSTANCE, items, composer, 0);
        composer.endRestartGroup().block = new DispatchInvoker(items, changed, (byte) 0);
    }

    public static void renderFilled(Function1 items, UiComposer composer, int changed) {
        composer.startRestartGroup(-2);
        Material.lazyColumn(SizeKt.FillWholeMaxSize, items, composer, 0);
        composer.endRestartGroup().block = new DispatchInvoker(items, changed, (byte) 1);
    }
}
