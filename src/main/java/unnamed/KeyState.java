/*
 * Shared state for spotting the Ctrl+Alt+Shift+Z combo: fixed key-code sets per modifier, two
 * insertion-ordered sets of key codes, and a combo flag.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Modifier keys held on the local keyboard, for the Ctrl+Alt+Shift+Z capture-release combo. */
public final class KeyState {
    /**
     * IGNORED and CONSUMED are shared results that differ only in their second constructor
     * argument; both carry an empty immutable list.
     */
    public static final ComboResult IGNORED = new ComboResult(false, false, Collections.emptyList());
    public static final ComboResult CONSUMED = new ComboResult(false, true, Collections.emptyList());
    // Ctrl, Alt, Shift and Meta, left and right (Android key codes).
    public static final Set<Integer> MODIFIER_KEYS = Set.of(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_CTRL_RIGHT, KeyEvent.KEYCODE_ALT_LEFT, KeyEvent.KEYCODE_ALT_RIGHT, KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_SHIFT_RIGHT, KeyEvent.KEYCODE_META_LEFT, KeyEvent.KEYCODE_META_RIGHT);
    /**
     * Each set holds the left and right codes, so a single contains check accepts either side.
     */
    public static final Set<Integer> CTRL_KEYS = Set.of(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_CTRL_RIGHT);
    public static final Set<Integer> ALT_KEYS = Set.of(KeyEvent.KEYCODE_ALT_LEFT, KeyEvent.KEYCODE_ALT_RIGHT);
    public static final Set<Integer> SHIFT_KEYS = Set.of(KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.KEYCODE_SHIFT_RIGHT);
    /**
     * LinkedHashSet keeps insertion order, so held keys can be walked in the order they were
     * added.
     */
    public final LinkedHashSet<Integer> heldKeys = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> suppressedKeys = new LinkedHashSet<>();
    public boolean comboActive;
}
