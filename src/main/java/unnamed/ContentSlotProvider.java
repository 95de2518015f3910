/*
 * Contract for transforming content and for a suspending call that supplies content of a kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContentSlotProvider {

    Object transform(Object content);

    Object withContent(Continuation continuation, Object kind);
}
