// Stand-in for the suspending runner LockScreenUi.runBlock hands its task to (library): runs it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TaskRunner {
    Object run(Object task, Continuation continuation);
}
