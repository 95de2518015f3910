// Stand-in for Compose helpers merged by R8: KClass lookup and insets as padding.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class UiFunctions {
    public static Object kotlinClassOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    /** WindowInsets.asPaddingValues(): no system bars are laid over the stand-in. */
    public static ContentPadding paddingOf(Object insets, UiComposer composer) {
        return ContentPadding.ZERO;
    }

    /** LazySaveableStateHolderProvider: runs the lazy layout's content (nothing is saved across items here). */
    public static void lazyLayoutHost(ComposableContent content, UiComposer composer, int changed) {
        content.invoke(null, composer, 0);
    }
}
