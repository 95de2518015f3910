// Stand-in for Compose RecomposeScopeImpl (ScopeUpdateScope): holds the restart block the callers set; every recomposition runs from the root.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
}
