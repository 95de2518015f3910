// Stand-in for Compose LayoutNode: one node of the tree that dump() prints and the actions act on.
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public String role;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public Object measurePolicy;
    public LocalsMap locals;
    public int keyHash;
    public UiModifier modifier;
    /** What a person sees: text, or an icon's description. */
    public String text;
    /** A text field's or slider's label, when it has one. */
    public String label;
    public boolean enabled = true;
    public Boolean checked;
    public Float value;
    public ValueRange range;
    public Function0 onClick;
    public Function1 onChange;
    public Function0 onDismiss;
    public Function1 onDone;
    public View view;
    RememberObserver release;

    public UiNode(String role) {
        this.role = role;
    }
}
