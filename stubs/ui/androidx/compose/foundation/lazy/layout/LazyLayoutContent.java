// Stand-in for Compose foundation LazyLayout's inner content (the lambda it gives LazySaveableStateHolderProvider,
// which has no name of its own in the library): every item of the provider is composed (nothing is measured), each
// in a group keyed by its key.
package androidx.compose.foundation.lazy.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.ContentLambda;
import unnamed.LazyItemProvider;
import unnamed.MutableHolder;
import unnamed.UiComposer;
import unnamed.UiModifier;
import unnamed.Alignments;
import unnamed.Columns;
import unnamed.LayoutSpecs;
import unnamed.NodeOps;
import unnamed.UiHelpers;

public final class LazyLayoutContent implements Function3 {
    public final LazyItemProvider itemProvider;
    public final UiModifier modifier;
    public final ContentLambda measurePolicy;
    public final MutableHolder latestAction;

    public LazyLayoutContent(LazyItemProvider itemProvider, UiModifier modifier, ContentLambda measurePolicy, MutableHolder latestAction) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.latestAction = latestAction;
    }

    @Override
    public Object invoke(Object saveableStateHolder, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0));
        UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, modifier);
        for (int i = 0; i < itemProvider.getCount(); i++) {
            Object key = itemProvider.getKeyAt(i);
            composer.startMovableGroup(-1, key);
            itemProvider.composeItem(i, key, composer, 0);
            composer.endMovableGroup();
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
