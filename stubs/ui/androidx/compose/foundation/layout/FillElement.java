// Stand-in for Compose foundation-layout FillElement (fillMaxWidth / fillMaxSize), kept as data.
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

public final class FillElement extends ModifierElement {
    public FillElement(String name) {
        super(name);
    }
}
