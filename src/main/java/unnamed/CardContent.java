/*
 * Puts the wrapped content on a full-width card with 16-rounded corners, the scheme's surface
 * colour and default card elevation. When skipping is allowed it draws nothing new. The tag is
 * only stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Body of AppInstaller.showCardDialog: the content on a rounded card. */
public final class CardContent implements Function2 {
    public final ComposableContent content;
    public final byte tag;

    public CardContent(ComposableContent content, byte tag) {
        this.content = content;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Unlike the Function3 bodies, the flags are masked with 3 here, since there is no scope
        // argument.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardColorsSpec colors = LayoutSpecs.cardColors(UiHelpers.colorScheme(composer).surface, 0L, composer, 14);
            Cards.card(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, Shapes.rounded(16.0F), colors, null, LayoutSpecs.cardElevation(composer),
                    content, composer, 196614, 8);
        }
        return Unit.INSTANCE;
    }
}
