// Stand-in for Compose foundation BorderModifierNodeElement (border), kept as data.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.RoundedShape;
import unnamed.SolidFill;

public final class BorderModifierNodeElement extends ModifierElement {
    public BorderModifierNodeElement(float width, SolidFill brush, RoundedShape shape) {
        super("border", width, brush, shape);
    }
}
