package unnamed;

import kotlin.jvm.functions.Function1;

public final class Coordinator {
    public final AnchorState controller;
    public final Density owner;

    public Coordinator(Object source, Density ownerValue, Function1 onFirst, Function1 onSecond) {
        this.owner = ownerValue;
        AnimSpec defaults = Animations.DEFAULT_SPRING;
        // onFirst and onSecond reach AnchorState in reverse order: onSecond comes second and onFirst comes
        // last.
        this.controller = new AnchorState(source, onSecond, new AnchorLambdas(this, (byte) 12), onFirst);
    }
}
