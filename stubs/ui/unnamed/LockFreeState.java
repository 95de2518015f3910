// Stand-in for Compose foundation ContextMenuState.Status (ClosedState is its Closed value).
package unnamed;

public abstract class LockFreeState {}
