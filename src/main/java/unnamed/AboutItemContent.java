/*
 * Lays out one About card's body: a full-width column padded by 16 whose parts sit 8 apart. Each
 * part of the AboutItem is drawn in list order inside that column. The column is opened by
 * openLayout and closed by the final endGroup, so both calls must stay paired around the loop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Card body of one About item: its parts in a padded column, 8 apart. */
public final class AboutItemContent implements Function3 {
    public final AboutItem item;
    public final byte tag;

    public AboutItemContent(AboutItem item, byte tag) {
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Returns before any layout is opened, so skipping leaves no group to close.
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Fills the card's width and pads all sides by 16, so parts never touch the card edge.
        UiModifier padding = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 16.0F);
        MainContent.openLayout(composer, Columns.columnPolicy(new SpacedAligned(8.0F, true, null), Alignments.START, composer, 6), padding);
        // Each part is called with the shared ColumnScope and changed flags 0, so every part
        // decides its own skipping.
        for (Object part : item.parts) {
            ((ComposableContent) part).invoke(ColumnScope.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
