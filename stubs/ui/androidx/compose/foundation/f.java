// Stand-in for the Compose foundation scroll element (verticalScroll), kept as data.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.ScrollPosition;

public final class f extends ModifierElement {
    public f(ScrollPosition state, boolean reverse) {
        super("verticalScroll", state, reverse);
    }
}
