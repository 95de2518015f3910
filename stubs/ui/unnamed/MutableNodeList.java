// Stand-in for Compose ui MutableVectorWithMutationTracking: a list over a vector.
package unnamed;

import java.util.AbstractList;

public abstract class MutableNodeList extends AbstractList {
    public GapBuffer vector;
}
