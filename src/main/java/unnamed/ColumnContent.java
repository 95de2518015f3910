package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Card body of a settings section (AppInstaller.showSectionHeader): the section content in a padded column. */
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
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiModifier padding = androidx.compose.foundation.layout.a.j(EmptyModifier.INSTANCE, 16.0F);
        ColumnPolicy policy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0);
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
        content.invoke(io.INSTANCE, composer, 6);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
