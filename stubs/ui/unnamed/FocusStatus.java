// Stand-in for Compose ui FocusStateImpl, in its declaration order.
package unnamed;

public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** FocusState.hasFocus: this node or one of its children has focus. */
    public boolean hasFocus() {
        return this != Inactive;
    }
}
