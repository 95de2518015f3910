package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Modifier keys held on the local keyboard, for the Ctrl+Alt+Shift+Z capture-release combo. */
public final class KeyState {
    public static final ComboResult IGNORED = new ComboResult(false, false, Collections.emptyList());
    public static final ComboResult CONSUMED = new ComboResult(false, true, Collections.emptyList());
    // Ctrl, Alt, Shift and Meta, left and right (Android key codes).
    public static final Set<Integer> MODIFIER_KEYS = Set.of(113, 114, 57, 58, 59, 60, 117, 118);
    public static final Set<Integer> CTRL_KEYS = Set.of(113, 114);
    public static final Set<Integer> ALT_KEYS = Set.of(57, 58);
    public static final Set<Integer> SHIFT_KEYS = Set.of(59, 60);
    public final LinkedHashSet<Integer> heldKeys = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> suppressedKeys = new LinkedHashSet<>();
    public boolean comboActive;
}
