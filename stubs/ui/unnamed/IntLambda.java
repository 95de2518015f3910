// Stand-in for the foundation lambda { ScrollState(initial) } that rememberScrollState remembers.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntLambda implements Function0 {
    private final int initial;

    public IntLambda(int initial, byte kind) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new ScrollPosition(this.initial);
    }
}
