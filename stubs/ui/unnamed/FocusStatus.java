// Stand-in for Compose ui FocusStateImpl, in its declaration order.
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
