// Stand-in for the lazy list lambda { latestContent.value }: reads the newest content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateReader implements Function0 {
    private final MutableHolder state;

    public StateReader(MutableHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
