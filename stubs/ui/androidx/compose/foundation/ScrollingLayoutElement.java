// Stand-in for Compose foundation ScrollingLayoutElement (the verticalScroll element), kept as data.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.ScrollPosition;

public final class ScrollingLayoutElement extends ModifierElement {
    public ScrollingLayoutElement(ScrollPosition state, boolean reverse) {
        super("verticalScroll", state, reverse);
    }
}
