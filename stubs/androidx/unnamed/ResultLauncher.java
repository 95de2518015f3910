// Stand-in for the androidx ActivityResultLauncher that ActivityResultRegistry.register returns.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    final Function1 callback;

    ResultLauncher(ResultRegistry registry, String key, ResultContract contract, Function1 callback) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    public void unregister() {
        registry.unregister(key);
    }
}
