// Stand-in for Compose ui LookaheadPassDelegate: the child delegates of a lookahead pass.
package unnamed;

import java.util.List;

public abstract class LookaheadPassDelegate {
    public abstract List getChildDelegates();
}
