/*
 * Wraps a settings section's content in a column padded by 16 on all sides, with children stacked
 * from the top and aligned to the start. The content draws into that column, and the column is
 * closed after it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Card body of a settings section (AppInstaller.showSection): the section content in a padded column. */
public final class ColumnContent implements Function3 {
    public final ComposableContent content;
    public final byte tag;

    public ColumnContent(ComposableContent content, byte tag) {
        this.content = content;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            // Skips before openLayout, so no group is left open.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier padding = androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 16.0F);
        MainContent.openLayout(composer, Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0), padding);
        // Changed flags 6 are passed down to the content.
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        // Closes the column opened above. Dropping it would leave the composer's groups
        // unbalanced.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
