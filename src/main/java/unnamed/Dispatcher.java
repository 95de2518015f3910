package unnamed;

/**
 * NotificationPermissionTask passes a Dispatcher to SuspendBlock as its completion.
 */
public interface Dispatcher {

    ExecutionContext getScope();

    void dispatch(Object event);
}
