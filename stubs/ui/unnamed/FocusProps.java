// Stand-in for Compose ui FocusProperties: whether the target may take focus.
package unnamed;

public final class FocusProps {
    public boolean canFocus = true;
}
