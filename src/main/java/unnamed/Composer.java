/*
 * While content runs, keeps a stack of group paths. startGroup, createNode and openNode each push
 * a path such as "#1/5#1", endGroup pops it, and each remembered value is stored under that path
 * plus a per-group position. cachedValue advances the position and notes the slot name, and
 * updateCachedValue writes to that noted slot, so a write must follow its own read with no other
 * read in between. Nodes sit on a separate stack, which createNode fills and only endGroup(true)
 * empties.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The stand-in for Compose's runtime and renderer. One composer holds one composition: recompose()
 * runs the content body again and records what it emits as a fresh tree of UiNodes, while the
 * remembered values (slots) stay in a map keyed by group path and position, so they survive every
 * pass. Every pass builds the whole tree, so nothing is skipped and inserting is always true.
 * dump() prints the tree, and click(text) runs the click action nearest the node with that text,
 * then recomposes.
 */
public final class Composer {
    /** Read by UiKit.string; setContent gives it the activity. */
    public Context context;
    public final Function2<Object, Object, Object> content;
    /** The composition locals that the content sees (e.g. ThemeLocals.current). */
    public final LocalsMap locals = new LocalsMap();
    /**
     * recompose never clears slots, so a value remembered at the same path and position is found
     * again on the next pass.
     */
    public final HashMap<String, Object> slots = new HashMap<>();
    public UiNode root;
    public long keyHash;
    public boolean inserting = true;

    // Per pass: the open groups and nodes, how often each group key was seen, the last slot read.
    public final ArrayList<String> paths = new ArrayList<>();
    public final ArrayList<Integer> cursors = new ArrayList<>();
    public final ArrayList<UiNode> nodes = new ArrayList<>();
    /**
     * Numbers repeated paths within a pass, so two sibling groups with the same key get #1 and #2
     * and keep separate slots.
     */
    public final HashMap<String, Integer> seen = new HashMap<>();
    public String lastSlot;

    public Composer(Context context, Function2<Object, Object, Object> content) {
        this.context = context;
        this.content = content;
    }

    /** Runs the content again from an empty tree and returns the new root. */
    public UiNode recompose() {
        // All per-pass stacks and counters are reset, so slot names restart from #1 and match the
        // previous pass when the content emits the same groups in the same order.
        paths.clear();
        cursors.clear();
        nodes.clear();
        seen.clear();
        root = new UiNode("Root");
        nodes.add(root);
        // The root group's empty path becomes "#1", which starts every slot name in this pass.
        push("");
        content.invoke(this, 0);
        return root;
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        root.dump(out, 0);
        return out.toString();
    }

    /**
     * Runs the click action of the node whose text (or, for a node without text, whose kind) is
     * label, or else of its nearest clickable ancestor, then recomposes.
     */
    public void click(String label) {
        Function0<Object> action = clickFor(root, label, new ArrayDeque<>());
        if (action == null) {
            throw new IllegalArgumentException("Nothing clickable shows " + label + " in\n" + dump());
        }
        action.invoke();
        recompose();
    }

    public static Function0<Object> clickFor(UiNode node, String label, ArrayDeque<UiNode> above) {
        // above holds the chain from the root down to node, innermost first, because push adds at
        // the head of the deque.
        above.push(node);
        if (label.equals(node.data) || (node.data == null && label.equals(node.kind))) {
            // The loop starts at the matched node itself, so its own action wins over any
            // ancestor's.
            for (UiNode n : above) {
                if (n.clickAction() != null) {
                    return n.clickAction();
                }
            }
        }
        // When a match has no clickable node above it, the search goes on into its children and
        // then its later siblings.
        for (UiNode child : node.children) {
            Function0<Object> found = clickFor(child, label, above);
            if (found != null) {
                return found;
            }
        }
        above.pop();
        return null;
    }

    public void push(String path) {
        Integer n = seen.merge(path, 1, Integer::sum);
        paths.add(path + "#" + n);
        cursors.add(0);
        keyHash = path.hashCode();
    }

    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    public boolean changed(Object value) {
        Object old = cachedValue();
        // A never-written slot counts as changed even when value is null, and the new value is
        // stored at once.
        if (old == CacheSentinels.EMPTY || !Objects.equals(old, value)) {
            updateCachedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        Object old = cachedValue();
        // Compares references, so an equal but distinct object counts as changed.
        if (old != value) {
            updateCachedValue(value);
            return true;
        }
        return false;
    }

    /** Always true: each pass rebuilds the tree, so a skipped body would drop its nodes. */
    public boolean shouldRun(int forced, boolean mayHaveChanged) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public Object read(LocalKey key) {
        return locals.values.containsKey(key) ? locals.values.get(key) : key.defaultValue();
    }

    public void startNode() {
    }

    public void createNode(NodeConstructor constructor) {
        UiNode node = constructor.create();
        currentNode().children.add(node);
        nodes.add(node);
        // Each node also opens a group, so endGroup(true) must close it to pop both the path and
        // the node.
        push(paths.get(paths.size() - 1) + "/node");
    }

    /** Never reached: the stand-in inserts every node afresh. */
    public void reuseNode() {
        throw new IllegalStateException("The stand-in composer builds every node afresh");
    }

    public void startGroup(int key) {
        push(paths.get(paths.size() - 1) + "/" + key);
    }

    /** Closes the innermost group, or with isNode the innermost node. */
    public void endGroup(boolean isNode) {
        // Each startGroup, createNode or openNode needs exactly one endGroup, with isNode true
        // only for nodes; otherwise paths and nodes fall out of step.
        paths.remove(paths.size() - 1);
        cursors.remove(cursors.size() - 1);
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
    }

    public Object cachedValue() {
        int top = cursors.size() - 1;
        // The slot name joins the group path and the position, so the third read in "#1/5#1" is
        // "#1/5#1@2".
        lastSlot = paths.get(top) + "@" + cursors.get(top);
        // Reading advances the position even when nothing is written, so every pass must read the
        // same slots in the same order.
        cursors.set(top, cursors.get(top) + 1);
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : CacheSentinels.EMPTY;
    }

    public void updateCachedValue(Object value) {
        // Writes to the slot named by the last cachedValue call, not to the next position.
        slots.put(lastSlot, value);
    }

    /** Adds a node without children (text, spacer, switch ...) to the current node. */
    public UiNode emitLeaf(String kind, UiModifier modifier, Object data) {
        UiNode node = new UiNode(kind);
        node.modifier = modifier;
        node.data = data;
        // A leaf is not pushed onto nodes, so it needs no endGroup.
        currentNode().children.add(node);
        return node;
    }

    /** Opens a node of this kind; the caller closes it with endGroup(true). */
    public UiNode openNode(String kind, UiModifier modifier) {
        createNode(new NodeConstructor(kind));
        UiNode node = currentNode();
        node.modifier = modifier;
        return node;
    }
}
