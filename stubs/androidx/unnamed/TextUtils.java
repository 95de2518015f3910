// Stand-in for kotlin's StringsKt.replace$default (R8-inlined): every oldValue replaced, case-sensitive.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtils {
    public static String collapse(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
