package unnamed;

import kotlin.jvm.functions.Function1;

public final class Coordinator {
    public final AnchorState anchoredDraggableState;
    public final Density density;

    public Coordinator(Object initialValue, Density density, Function1 confirmValueChange, Function1 positionalThreshold) {
        this.density = density;
        AnimSpec defaults = Animations.DEFAULT_SPRING;
        // confirmValueChange and positionalThreshold reach AnchorState in reverse order: positionalThreshold comes
        // second and confirmValueChange comes last.
        this.anchoredDraggableState = new AnchorState(initialValue, positionalThreshold, new AnchorLambdas(this, (byte) 12), confirmValueChange);
    }
}
