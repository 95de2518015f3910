// Stand-in for Compose Composer (ComposerImpl): a slot table of keyed groups that re-runs the composable code from the root.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Applies node creation and property setters at once during the pass, where Compose records them
 * as changes applied afterwards, then runs forgotten, remembered and side-effect callbacks after
 * the pass.
 */
public final class UiComposer {
    /** One group of the slot table: key, slots by position, child groups by position, its node if any. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final RestartScope scope = new RestartScope();
        UiNode node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final boolean isNode;
        int slot;
        int child;
        int lastRead = -1;

        Frame(Group group, boolean inserting, int hash, boolean isNode) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.isNode = isNode;
        }
    }

    private static final ArrayList<WeakReference<ComposeHostView>> HOSTS = new ArrayList<>();
    private static Handler handler;
    private static final Runnable RECOMPOSE = () -> {
        for (WeakReference<ComposeHostView> ref : new ArrayList<>(HOSTS)) {
            ComposeHostView h = ref.get();
            if (h != null && h.isAttachedToWindow()) {
                h.recompose();
            }
        }
    };

    public boolean inserting;
    public int compoundKeyHash;

    final ComposeHostView host;
    private final Group root = new Group(0, null);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<UiNode> parents = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    boolean composing;

    UiComposer(ComposeHostView host) {
        this.host = host;
    }

    /** A state write: one recomposition of every root, posted on the main looper. */
    static void scheduleRecompose() {
        // Recomposition runs as a posted main-looper message, not on a frame as the Compose
        // Recomposer schedules it.
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (!handler.hasCallbacks(RECOMPOSE)) {
            handler.post(RECOMPOSE);
        }
    }

    static void register(ComposeHostView h, boolean live) {
        HOSTS.removeIf(ref -> ref.get() == null || ref.get() == h);
        if (live) {
            HOSTS.add(new WeakReference<>(h));
        }
    }

    void compose(Function2 content, UiNode rootNode) {
        composing = true;
        try {
            stack.clear();
            parents.clear();
            rootNode.children.clear();
            parents.add(rootNode);
            push(root, false, 0, false);
            if (content != null) {
                content.invoke(this, 0);
            }
            pop();
        } finally {
            stack.clear();
            composing = false;
        }
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
        for (RememberObserver o : added) {
            o.onRemembered();
        }
        for (Function0 f : effects) {
            f.invoke();
        }
    }

    /** Leaves the whole composition (host detached or given other content). */
    void dispose() {
        drop(root);
        root.slots.clear();
        root.children.clear();
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver o : gone) {
            o.onForgotten();
        }
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void push(Group g, boolean ins, int hash, boolean isNode) {
        stack.add(new Frame(g, ins, hash, isNode));
        inserting = ins;
        compoundKeyHash = hash;
    }

    private void pop() {
        Frame f = stack.remove(stack.size() - 1);
        Group g = f.group;
        while (g.slots.size() > f.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > f.child) {
            drop(g.children.remove(g.children.size() - 1));
        }
        if (f.isNode && g.node != null) {
            parents.remove(parents.size() - 1);
        }
        if (!stack.isEmpty()) {
            Frame t = top();
            inserting = t.inserting;
            compoundKeyHash = t.hash;
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            remembered.remove(value);
            forgotten.add((RememberObserver) value);
        }
    }

    private void drop(Group g) {
        for (Object v : g.slots) {
            forget(v);
        }
        for (Group c : g.children) {
            drop(c);
        }
        if (g.node != null && g.node.release != null) {
            forgotten.add(g.node.release);
        }
    }

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame f = top();
        Group parent = f.group;
        Group g = null;
        boolean fresh = f.inserting;
        if (!fresh) {
            for (int i = f.child; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && kotlin.jvm.internal.Intrinsics.areEqual(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, g);
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
            parent.children.add(f.child, g);
            fresh = true;
        }
        f.child++;
        int hash = Integer.rotateLeft(f.hash, 3) ^ key;
        if (dataKey != null) {
            hash = Integer.rotateLeft(hash, 3) ^ dataKey.hashCode();
        }
        push(g, fresh, hash, isNode);
    }

    public void startRestartGroup(int key) {
        startGroup(key, null, false);
    }

    /**
     * Always returns the group's scope, while Compose returns null when the group read no state.
     */
    public RestartScope endRestartGroup() {
        RestartScope scope = top().group.scope;
        pop();
        return scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public void endMovableGroup() {
        pop();
    }

    public void startDefaults() {
        startGroup(-127, null, false);
    }

    public void endDefaults() {
        pop();
    }

    /**
     * Always false, while Compose reports true whenever it is not skipping.
     */
    public boolean getDefaultsInvalid() {
        return false;
    }

    /** Ends the current group; true ends a node group opened by startReusableNode. */
    public void endGroup(boolean isNode) {
        // The isNode argument is ignored here.
        pop();
    }

    /** Never skips: every recomposition re-runs the code from the root. */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        Frame f = top();
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    public Object rememberedValue() {
        Frame f = top();
        if (f.slot < f.group.slots.size()) {
            f.lastRead = f.slot;
            return f.group.slots.get(f.slot++);
        }
        f.lastRead = -1;
        return ComposerConstants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        if (f.lastRead >= 0) {
            Object old = f.group.slots.set(f.lastRead, value);
            if (old != value) {
                forget(old);
                remember(value);
            }
        } else {
            f.group.slots.add(f.slot++, value);
            remember(value);
        }
        f.lastRead = -1;
    }

    private void remember(Object value) {
        if (value instanceof RememberObserver) {
            forgotten.remove(value);
            remembered.add((RememberObserver) value);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        boolean same = identity ? old == value : kotlin.jvm.internal.Intrinsics.areEqual(old, value);
        if (old == ComposerConstants.EMPTY || !same) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedObject(Object value) {
        return changedSlot(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public boolean changedBoolean(boolean value) {
        return changedSlot(value, false);
    }

    public boolean changedInt(int value) {
        return changedSlot(value, false);
    }

    public boolean changedFloat(float value) {
        return changedSlot(value, false);
    }

    public boolean changedLong(long value) {
        return changedSlot(value, false);
    }

    public Object consume(LocalKey local) {
        // Reads only the host's map, so nested providers inside the composition have no effect,
        // unlike Compose.
        return host.locals.get(local);
    }

    public LocalsMap currentLocalMap() {
        return host.locals;
    }

    public void startReusableNode() {
        startGroup(125, null, true);
    }

    public void createNode(NodeFactory factory) {
        Group g = top().group;
        // The node is built and attached immediately rather than recorded for a later apply.
        g.node = (UiNode) factory.invoke();
        attach(g.node);
    }

    public void useNode() {
        attach(top().group.node);
    }

    private void attach(UiNode node) {
        node.children.clear();
        parents.get(parents.size() - 1).children.add(node);
        parents.add(node);
    }

    /** The node of the innermost open node group. */
    UiNode currentNode() {
        return parents.get(parents.size() - 1);
    }

    /** Queues an action to run once this composition pass is applied. */
    void sideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /**
     * Runs the setter at once on the current node instead of recording it for the apply phase.
     */
    public void apply(Object value, Function2 setter) {
        setter.invoke(currentNode(), value);
    }

    /** Opens a node group holding one node of the given role; close it with endGroup(true). */
    UiNode emit(String role) {
        startReusableNode();
        if (inserting) {
            createNode(new NodeFactory(role));
        } else {
            useNode();
        }
        UiNode node = currentNode();
        node.role = role;
        return node;
    }

    /** Remembers the value made by factory at this position (remember {}). */
    Object remember(Function0 factory) {
        Object v = rememberedValue();
        if (v == ComposerConstants.EMPTY) {
            v = factory.invoke();
            updateRememberedValue(v);
        }
        return v;
    }
}
