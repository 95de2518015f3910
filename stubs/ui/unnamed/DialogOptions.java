// Stand-in for Compose DialogProperties.
package unnamed;

/**
 * Only the two dismiss options, with no defaults; DialogProperties has more options and sets both
 * of these to true by default.
 */
public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
