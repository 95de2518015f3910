/*
 * Maps characters and Android KeyEvent key codes to integer scan codes. scanCodeForKeyCode turns
 * letter and digit key codes into characters and resolves them through scanCodeOf. It sends F1 to
 * F12 to functionKeyScanCode and indexes numpadScanCodes for keypad digits. Anything else falls
 * back to the scanCodeByKeyCode map, which gives null when nothing matches. All tables are built
 * once, when the class loads.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class KeyCodeTables {
    // Letter rows, each paired with the scan code of its first key.
    public static final List keyboardRows = CollectionsKt.listOf(new Pair[]{
            new Pair("qwertyuiop", 16),
            new Pair("asdfghjkl",  30),
            new Pair("zxcvbnm",    44)
    });

    // Shifted symbol to the unshifted character on the same key.
    public static final Map shiftedToBaseChar = MapsKt.mapOf(
            new Pair('!', '1'),
            new Pair('@', '2'),
            new Pair('#', '3'),
            new Pair('$', '4'),
            new Pair('%', '5'),
            new Pair('^', '6'),
            new Pair('&', '7'),
            new Pair('*', '8'),
            new Pair('(', '9'),
            new Pair(')', '0'),
            new Pair('_', '-'),
            new Pair('+', '='),
            new Pair('{', '['),
            new Pair('}', ']'),
            new Pair('|', '\\'),
            new Pair(':', ';'),
            new Pair('"', '\''),
            new Pair('<', ','),
            new Pair('>', '.'),
            new Pair('?', '/'),
            new Pair('~', '`')
    );

    /**
     * Indexed by keyCode minus KEYCODE_NUMPAD_0, so keypad 0 gives 82 and keypad 7 gives 71. The
     * array must stay ten entries long to cover the whole keypad range.
     */
    public static final int[] numpadScanCodes = {82, 79, 80, 81, 75, 76, 77, 71, 72, 73};

    /**
     * Every value here is also a result in scanCodeByKeyCode, for example KEYCODE_CTRL_LEFT maps to
     * 29.
     */
    public static final Set modifierScanCodes = SetsKt.setOf(new Integer[]{29, 285, 42, 54, 56, 312, 347, 348});

    /**
     * This is the fallback for codes outside the ranges in scanCodeForKeyCode. Keys are boxed
     * Integers.
     */
    public static final Map scanCodeByKeyCode = MapsKt.mapOf(
            new Pair(KeyEvent.KEYCODE_ENTER, 28), new Pair(KeyEvent.KEYCODE_NUMPAD_ENTER, 284), new Pair(KeyEvent.KEYCODE_DEL, 14), new Pair(KeyEvent.KEYCODE_TAB, 15), new Pair(KeyEvent.KEYCODE_ESCAPE, 1),
            new Pair(KeyEvent.KEYCODE_SPACE, 57), new Pair(KeyEvent.KEYCODE_FORWARD_DEL, 339), new Pair(KeyEvent.KEYCODE_INSERT, 338), new Pair(KeyEvent.KEYCODE_DPAD_UP, 328), new Pair(KeyEvent.KEYCODE_DPAD_DOWN, 336),
            new Pair(KeyEvent.KEYCODE_DPAD_LEFT, 331), new Pair(KeyEvent.KEYCODE_DPAD_RIGHT, 333), new Pair(KeyEvent.KEYCODE_MOVE_HOME, 327), new Pair(KeyEvent.KEYCODE_MOVE_END, 335), new Pair(KeyEvent.KEYCODE_PAGE_UP, 329),
            new Pair(KeyEvent.KEYCODE_PAGE_DOWN, 337), new Pair(KeyEvent.KEYCODE_MINUS, 12), new Pair(KeyEvent.KEYCODE_EQUALS, 13), new Pair(KeyEvent.KEYCODE_LEFT_BRACKET, 26), new Pair(KeyEvent.KEYCODE_RIGHT_BRACKET, 27),
            new Pair(KeyEvent.KEYCODE_SEMICOLON, 39), new Pair(KeyEvent.KEYCODE_APOSTROPHE, 40), new Pair(KeyEvent.KEYCODE_GRAVE, 41), new Pair(KeyEvent.KEYCODE_BACKSLASH, 43), new Pair(KeyEvent.KEYCODE_COMMA, 51),
            new Pair(KeyEvent.KEYCODE_PERIOD, 52), new Pair(KeyEvent.KEYCODE_SLASH, 53), new Pair(KeyEvent.KEYCODE_CTRL_LEFT, 29), new Pair(KeyEvent.KEYCODE_CTRL_RIGHT, 285), new Pair(KeyEvent.KEYCODE_SHIFT_LEFT, 42),
            new Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, 54), new Pair(KeyEvent.KEYCODE_ALT_LEFT, 56), new Pair(KeyEvent.KEYCODE_ALT_RIGHT, 312), new Pair(KeyEvent.KEYCODE_META_LEFT, 347), new Pair(KeyEvent.KEYCODE_META_RIGHT, 348),
            new Pair(KeyEvent.KEYCODE_MENU, 349), new Pair(KeyEvent.KEYCODE_CAPS_LOCK, 58), new Pair(KeyEvent.KEYCODE_NUM_LOCK, 69), new Pair(KeyEvent.KEYCODE_SCROLL_LOCK, 70), new Pair(KeyEvent.KEYCODE_SYSRQ, 311),
            new Pair(KeyEvent.KEYCODE_NUMPAD_DIVIDE, 309), new Pair(KeyEvent.KEYCODE_NUMPAD_MULTIPLY, 55), new Pair(KeyEvent.KEYCODE_NUMPAD_SUBTRACT, 74), new Pair(KeyEvent.KEYCODE_NUMPAD_ADD, 78), new Pair(KeyEvent.KEYCODE_NUMPAD_DOT, 83)
    );

    /**
     * Letters are searched case-sensitively in the three rows, and the result is the row's
     * starting code plus the letter's position. 'e' sits at index 2 of the first row, giving 16 +
     * 2 = 18, and 'z' gives 44. Uppercase letters and unlisted characters return null.
     */
    public static Integer scanCodeOf(char ch) {
        for (Pair pair : (List<Pair>) keyboardRows) {
            String letters = (String) pair.getFirst();
            int codeBase = ((Number) pair.getSecond()).intValue();
            int index = StringsKt.indexOf(letters, ch, 0, false);
            if (index >= 0) {
                return codeBase + index;
            }
        }
        // The range stops before ':', the character after '9', so '1' (49) gives 2 and '9' (57)
        // gives 10; '0' is handled separately and gives 11.
        if ('1' <= ch && ch < ':') return ch - 47;
        if (ch == '0') return 11;
        if (ch == '-') return 12;
        if (ch == '=') return 13;
        if (ch == '[') return 26;
        if (ch == ']') return 27;
        if (ch == ';') return 39;
        if (ch == '\'') return 40;
        if (ch == '`') return 41;
        if (ch == '\\') return 43;
        if (ch == ',') return 51;
        if (ch == '.') return 52;
        if (ch == '/') return 53;
        if (ch == ' ') return 57;
        return null;
    }

    /**
     * Numbers 1 to 10 give 59 to 68, and 11 and 12 give 87 and 88. Any other number throws
     * IllegalStateException with a message such as F13.
     */
    public static int functionKeyScanCode(int number) {
        if (1 <= number && number < 11) return number + 58;
        if (number == 11) return 87;
        if (number == 12) return 88;
        throw new IllegalStateException(("F" + number).toString());
    }

    /**
     * Codes 29 to 54 become 'a' to 'z' (29 + 68 = 97). Codes 7 to 16 become '0' to '9'. Codes 131
     * to 142 pass 1 to 12 to functionKeyScanCode.
     */
    public static Integer scanCodeForKeyCode(int keyCode) {
        // KEYCODE_A plus 68 is 'a', which scanCodeOf maps to 30. All 26 lowercase letters appear
        // in the rows, so this branch never returns null.
        if (KeyEvent.KEYCODE_A <= keyCode && keyCode <= KeyEvent.KEYCODE_Z) return scanCodeOf((char) (keyCode + 68));
        // KEYCODE_0 is 7, and 7 + 41 is '0', which scanCodeOf maps to 11.
        if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) return scanCodeOf((char) (keyCode + 41));
        // Subtracting 130 turns KEYCODE_F1 (131) into 1, so values here stay within 1 to 12 and
        // never reach the exception in functionKeyScanCode.
        if (KeyEvent.KEYCODE_F1 <= keyCode && keyCode <= KeyEvent.KEYCODE_F12) return functionKeyScanCode(keyCode - 130);
        if (KeyEvent.KEYCODE_NUMPAD_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) return numpadScanCodes[keyCode - KeyEvent.KEYCODE_NUMPAD_0];
        // The key code is boxed to match the map's Integer keys; a code that isn't in the map
        // gives null.
        return (Integer) scanCodeByKeyCode.get(keyCode);
    }
}
