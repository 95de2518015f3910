// Stand-in for Compose ComposeView (AbstractComposeView): owns the composition, dumps its tree and acts on it by visible text.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public class ComposeHostView extends FrameLayout {
    final LocalsMap locals = new LocalsMap();
    final UiNode root = new UiNode("root");
    NavHostController nav;
    private UiComposer composer;
    private Function2 content;

    public ComposeHostView(Context context) {
        super(context);
        locals.put(AndroidCompositionLocals_androidKt.LocalContext, context);
        locals.put(AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        locals.put(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, context);
        locals.put(AndroidCompositionLocals_androidKt.LocalView, this);
        locals.put(Locals.HAPTICS, new Haptics(this));
        locals.put(Locals.DENSITY, context.getResources().getDisplayMetrics().density);
        // Layout direction is fixed to left-to-right in this stub; Compose takes it from the view,
        // so right-to-left layouts differ.
        locals.put(Locals.LAYOUT_DIRECTION, "Ltr");
        locals.put(UiLocals.focusManager, new FocusHandle(this));
    }

    /**
     * Empty body: the parent is ignored here, while ComposeView keeps it as the parent of the
     * composition it creates.
     */
    public void setParentCompositionContext(Object parent) {
    }

    /** Composes the content at once; it is recomposed from the root whenever a state it may read changes. */
    public void setContent(Object content) {
        // Composes at once even when the view is not attached; ComposeView's setContent creates
        // the composition only once the view is attached to a window.
        if (composer != null) {
            composer.dispose();
        }
        this.content = (Function2) content;
        composer = new UiComposer(this);
        UiComposer.register(this, true);
        recompose();
    }

    public void recompose() {
        if (composer == null) {
            return;
        }
        if (composer.composing) {
            UiComposer.scheduleRecompose();
            return;
        }
        // The whole tree is composed again from the root; Compose recomposes only the scopes that
        // read a changed state.
        composer.compose(content, root);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            UiComposer.register(this, false);
            composer.dispose();
            composer = null;
            root.children.clear();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composer == null && content != null) {
            setContent(content);
        }
    }

    public UiNode root() {
        return root;
    }

    // ---- reading the tree ----

    private void walk(UiNode node, List<UiNode> out, IdentityHashMap<UiNode, UiNode> parents) {
        for (UiNode child : node.children) {
            parents.put(child, node);
            out.add(child);
            walk(child, out, parents);
        }
    }

    /** The nodes a person can reach: those of the top dialog when one is open, else the whole tree. */
    private List<UiNode> scope(IdentityHashMap<UiNode, UiNode> parents) {
        ArrayList<UiNode> all = new ArrayList<>();
        walk(root, all, parents);
        UiNode dialog = null;
        for (UiNode n : all) {
            if (n.role.equals("dialog")) {
                dialog = n;
            }
        }
        if (dialog == null) {
            return all;
        }
        ArrayList<UiNode> inDialog = new ArrayList<>();
        inDialog.add(dialog);
        walk(dialog, inDialog, new IdentityHashMap<>());
        return inDialog;
    }

    private static String texts(UiNode node) {
        StringBuilder sb = new StringBuilder();
        if (node.text != null && !node.role.equals("field")) {
            sb.append(node.text);
        }
        for (UiNode child : node.children) {
            String t = texts(child);
            if (!t.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : " ").append(t);
            }
        }
        return sb.toString();
    }

    private static boolean clickable(UiNode n) {
        if (n.role.equals("button") || n.role.equals("option")) {
            return true;
        }
        return n.modifier != null && (UiModifier.find(n.modifier, "clickable") != null || UiModifier.find(n.modifier, "toggleable") != null);
    }

    private static boolean enabled(UiNode n) {
        if (n.modifier != null) {
            ModifierElement c = UiModifier.find(n.modifier, "clickable");
            if (c != null && !n.role.equals("button")) {
                return (Boolean) c.args[0];
            }
            ModifierElement t = UiModifier.find(n.modifier, "toggleable");
            if (t != null && !n.role.equals("button")) {
                return (Boolean) t.args[1];
            }
        }
        return n.enabled;
    }

    private static void perform(UiNode n) {
        if (n.role.equals("button") || n.role.equals("option")) {
            n.onClick.invoke();
            return;
        }
        if (n.checked != null) {
            n.onChange.invoke(!n.checked);
            return;
        }
        ModifierElement c = UiModifier.find(n.modifier, "clickable");
        if (c != null) {
            ((Function0) c.args[1]).invoke();
            return;
        }
        ModifierElement t = UiModifier.find(n.modifier, "toggleable");
        ((kotlin.jvm.functions.Function1) t.args[2]).invoke(!(Boolean) t.args[0]);
    }

    /** True when nothing under the node can be acted on (its texts are shown on its own line). */
    private static boolean plain(UiNode n) {
        for (UiNode c : n.children) {
            if (clickable(c) || c.checked != null || c.onChange != null || c.view != null || !plain(c)) {
                return false;
            }
        }
        return true;
    }

    /** A text in quotes on one line (line breaks become spaces). */
    private static String quote(String text) {
        return "\"" + (text == null ? "" : text.replace('\n', ' ')) + "\"";
    }

    private static String line(UiNode n) {
        String state = n.enabled ? "" : " [disabled]";
        switch (n.role) {
            case "text":
                return "text " + quote(n.text);
            case "icon":
                return n.text == null ? null : "icon " + quote(n.text);
            case "button":
                return "button " + quote(texts(n)) + state;
            case "option":
                return "option " + quote(n.text) + (n.checked ? " [selected]" : "");
            case "switch":
            case "checkbox":
                return n.role + (n.checked ? " [on]" : " [off]") + state;
            case "slider":
                return "slider " + n.value + " (" + n.range + ")" + state;
            case "field":
                return "field" + (n.label == null ? "" : " " + quote(n.label)) + " = " + quote(n.text) + state;
            case "dialog":
            case "card":
            case "progress":
            case "divider":
                return n.role;
            case "view":
                return "view " + n.view.getClass().getSimpleName();
            default:
                if (n.modifier != null && clickable(n)) {
                    String shown = plain(n) ? " " + quote(texts(n)) : "";
                    return "clickable" + shown + (enabled(n) ? "" : " [disabled]");
                }
                return null;
        }
    }

    private void dump(UiNode node, String indent, StringBuilder out) {
        for (UiNode child : node.children) {
            String l = line(child);
            if (l != null) {
                out.append(indent).append(l).append('\n');
            }
            if (!child.role.equals("button") && !(clickable(child) && plain(child))) {
                dump(child, l == null ? indent : indent + "  ", out);
            }
        }
    }

    /** The visible tree, one node a line: role, text, state; indented under dialogs, cards and clickable areas. */
    public String dump() {
        // ComposeView has no such method; this dump and the actions below work only on this stub's
        // own node tree.
        StringBuilder out = new StringBuilder();
        dump(root, "", out);
        return out.toString();
    }

    private static boolean matches(String have, String want) {
        return have != null && (have.equals(want) || have.contains(want));
    }

    /** Texts near a control: those in its row, and the closest text before it with the texts of that text's row. */
    private static boolean nearText(UiNode n, List<UiNode> nodes, IdentityHashMap<UiNode, UiNode> parents, String want) {
        if (matches(n.label, want)) {
            return true;
        }
        UiNode parent = parents.get(n);
        if (parent != null && (parent.role.equals("row") || clickable(parent)) && matches(texts(parent), want)) {
            return true;
        }
        for (int i = nodes.indexOf(n) - 1; i >= 0; i--) {
            UiNode p = nodes.get(i);
            if (p.role.equals("text")) {
                UiNode row = parents.get(p);
                return matches(p.text, want) || row != null && row.role.equals("row") && matches(texts(row), want);
            }
        }
        return false;
    }

    private boolean done(boolean acted) {
        if (acted) {
            recompose();
        }
        return acted;
    }

    /** Clicks the first enabled clickable node showing this text (exact match first, then containing). */
    public boolean click(String text) {
        IdentityHashMap<UiNode, UiNode> parents = new IdentityHashMap<>();
        List<UiNode> nodes = scope(parents);
        for (int pass = 0; pass < 2; pass++) {
            for (UiNode n : nodes) {
                String shown = n.role.equals("field") ? n.label : n.text;
                if (!clickable(n) && shown == null) {
                    continue;
                }
                String have = clickable(n) ? texts(n) : shown;
                if (have == null || !(pass == 0 ? have.equals(text) : have.contains(text))) {
                    continue;
                }
                for (UiNode t = n; t != null; t = parents.get(t)) {
                    if (clickable(t) || (t.checked != null && t.onChange != null)) {
                        if (!enabled(t)) {
                            return false;
                        }
                        perform(t);
                        return done(true);
                    }
                }
            }
        }
        return false;
    }

    /** Types text into the field with this label (or titled by the text before it). */
    public boolean setText(String label, String text) {
        IdentityHashMap<UiNode, UiNode> parents = new IdentityHashMap<>();
        List<UiNode> nodes = scope(parents);
        for (UiNode n : nodes) {
            if (n.role.equals("field") && n.enabled && nearText(n, nodes, parents, label)) {
                n.onChange.invoke(text);
                return done(true);
            }
        }
        return false;
    }

    /** Presses the keyboard's Done action of the field with this label. */
    public boolean submit(String label) {
        IdentityHashMap<UiNode, UiNode> parents = new IdentityHashMap<>();
        List<UiNode> nodes = scope(parents);
        for (UiNode n : nodes) {
            if (n.role.equals("field") && n.onDone != null && nearText(n, nodes, parents, label)) {
                n.onDone.invoke(this);
                return done(true);
            }
        }
        return false;
    }

    /** Flips the switch or checkbox next to this text. */
    public boolean toggle(String text) {
        IdentityHashMap<UiNode, UiNode> parents = new IdentityHashMap<>();
        List<UiNode> nodes = scope(parents);
        for (UiNode n : nodes) {
            if (n.checked != null && n.onChange != null && !n.role.equals("option") && n.enabled && nearText(n, nodes, parents, text)) {
                n.onChange.invoke(!n.checked);
                return done(true);
            }
        }
        return false;
    }

    /** Moves the slider titled by this text to value (kept in its range), then ends the drag. */
    public boolean slide(String text, float value) {
        IdentityHashMap<UiNode, UiNode> parents = new IdentityHashMap<>();
        List<UiNode> nodes = scope(parents);
        for (UiNode n : nodes) {
            if (n.role.equals("slider") && n.enabled && nearText(n, nodes, parents, text)) {
                float v = n.range == null ? value : Math.max(n.range.start, Math.min(n.range.end, value));
                n.onChange.invoke(v);
                if (n.onClick != null) {
                    n.onClick.invoke();
                }
                return done(true);
            }
        }
        return false;
    }

    /** Back: dismisses the top dialog, else the last enabled back handler, else pops the navigation back stack. */
    public boolean back() {
        IdentityHashMap<UiNode, UiNode> parents = new IdentityHashMap<>();
        ArrayList<UiNode> all = new ArrayList<>();
        walk(root, all, parents);
        UiNode handler = null;
        UiNode dialog = null;
        for (UiNode n : all) {
            if (n.role.equals("dialog")) {
                dialog = n;
            } else if (n.role.equals("back") && n.enabled) {
                handler = n;
            }
        }
        if (dialog != null) {
            if (dialog.onDismiss == null) {
                return false;
            }
            dialog.onDismiss.invoke();
            return done(true);
        }
        if (handler != null) {
            handler.onClick.invoke();
            return done(true);
        }
        return done(nav != null && nav.popBackStack());
    }
}
