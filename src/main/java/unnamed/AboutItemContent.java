package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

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
        if (((Integer) changedArg & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier padding = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.a, 16.0F);
        ColumnPolicy policy = Columns.columnPolicy(new lf(8.0F, true, null), Alignments.START, composer, 6);
        int keyHash = composer.compoundKeyHash;
        LocalsMap locals = composer.currentLocalMap();
        UiModifier materialized = ModifierUtils.materialize(composer, padding);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, policy);
        UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, NodeOps.SET_KEY_HASH);
        }
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized);
        for (Object part : item.parts) {
            ((ComposableContent) part).invoke(io.INSTANCE, composer, 0);
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
