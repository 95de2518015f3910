// Stand-in for the suspend-lambda wrapper R8 left around a runner block (library).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedTask {
    public final Function2 block;
    public final Object continuation;

    public ScopedTask(Function2 block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
    }
}
