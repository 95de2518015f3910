package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Converts characters and numeric key codes into the codes held in these tables. Lookups return
 * null when a code has no mapping.
 */
public abstract class KeyCodeTables {
    // Letter rows, each paired with the scan code of its first key.
    public static final List keyboardRows = CollectionsKt.listOf(new Pair[]{
            new Pair("qwertyuiop", 16),
            new Pair("asdfghjkl",  30),
            new Pair("zxcvbnm",    44)
    });

    // Shifted symbol to the unshifted character on the same key.
    public static final Map charToKeyCode = MapsKt.mapOf(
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
     * Indexed by keyCode - 144, so its ten entries cover codes 144 to 153.
     */
    public static final int[] keyCodeArray = {82, 79, 80, 81, 75, 76, 77, 71, 72, 73};

    /**
     * Every value here is also a result in keyCodeMap, for example 113 maps to 29.
     */
    public static final Set keyCodeSet = SetsKt.setOf(new Integer[]{29, 285, 42, 54, 56, 312, 347, 348});

    /**
     * This is the fallback for codes outside the ranges in keyCodeForIndex. Keys are boxed
     * Integers.
     */
    public static final Map keyCodeMap = MapsKt.mapOf(
            new Pair(66, 28), new Pair(160, 284), new Pair(67, 14), new Pair(61, 15), new Pair(111, 1),
            new Pair(62, 57), new Pair(112, 339), new Pair(124, 338), new Pair(19, 328), new Pair(20, 336),
            new Pair(21, 331), new Pair(22, 333), new Pair(122, 327), new Pair(123, 335), new Pair(92, 329),
            new Pair(93, 337), new Pair(69, 12), new Pair(70, 13), new Pair(71, 26), new Pair(72, 27),
            new Pair(74, 39), new Pair(75, 40), new Pair(68, 41), new Pair(73, 43), new Pair(55, 51),
            new Pair(56, 52), new Pair(76, 53), new Pair(113, 29), new Pair(114, 285), new Pair(59, 42),
            new Pair(60, 54), new Pair(57, 56), new Pair(58, 312), new Pair(117, 347), new Pair(118, 348),
            new Pair(82, 349), new Pair(115, 58), new Pair(143, 69), new Pair(116, 70), new Pair(120, 311),
            new Pair(154, 309), new Pair(155, 55), new Pair(156, 74), new Pair(157, 78), new Pair(158, 83)
    );

    /**
     * A letter returns its row base plus its position. For example, 'e' is index 2 in
     * "qwertyuiop", giving 16 + 2 = 18. Uppercase letters, shifted symbols and unlisted characters
     * return null.
     */
    public static Integer keyCodeOf(char ch) {
        for (Pair pair : (List<Pair>) keyboardRows) {
            String letters = (String) pair.getFirst();
            int codeBase = ((Number) pair.getSecond()).intValue();
            int index = StringsKt.indexOf(letters, ch, 0, false);
            if (index >= 0) {
                return codeBase + index;
            }
        }
        // ':' follows '9', so this covers '1' to '9'. For example, '1' (49) returns 2 and '9'
        // returns 10.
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

    public static int charOfKeyCode(int number) {
        // Values 1 to 10 return 59 to 68, 11 returns 87 and 12 returns 88. Any other value throws.
        if (1 <= number && number < 11) return number + 58;
        if (number == 11) return 87;
        if (number == 12) return 88;
        throw new IllegalStateException(("F" + number).toString());
    }

    /**
     * Codes 29 to 54 become 'a' to 'z' (29 + 68 = 97). Codes 7 to 16 become '0' to '9'. Codes 131
     * to 142 pass 1 to 12 to charOfKeyCode.
     */
    public static Integer keyCodeForIndex(int keyCode) {
        if (29 <= keyCode && keyCode < 55) return keyCodeOf((char) (keyCode + 68));
        if (7 <= keyCode && keyCode < 17) return keyCodeOf((char) (keyCode + 41));
        if (131 <= keyCode && keyCode < 143) return charOfKeyCode(keyCode - 130);
        if (144 <= keyCode && keyCode < 154) return keyCodeArray[keyCode - 144];
        return (Integer) keyCodeMap.get(keyCode);
    }
}
