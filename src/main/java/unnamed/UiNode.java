/*
 * A mutable tree node whose public fields are filled in after construction; leaves carry data and
 * detail, and dump writes the whole subtree as indented text.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * One node of the stand-in's tree: a layout node (kind "Layout", drawn by its policy), a named
 * container (Surface, TopBar ...) or a leaf (Text, Spacer, Switch ...). data holds a leaf's text
 * or value; detail says how it is drawn (colour, style).
 */
public final class UiNode {
    public final String kind;
    public Object policy;
    public LocalsMap locals;
    public int keyHash;
    public UiModifier modifier;
    public Object data;
    public String detail;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public Function0<Object> clickAction() {
        return modifier == null ? null : modifier.clickAction();
    }

    /**
     * Writes one line per node with two spaces of indent per depth level, then recurses into
     * children at depth plus one. The policy's text replaces kind when set, and string data is
     * quoted while other data is not: a Text leaf at depth 1 with data "Hi" and detail "bold"
     * gives '  Text "Hi" (bold)'.
     */
    public void dump(StringBuilder out, int depth) {
        out.append("  ".repeat(depth)).append(policy != null ? policy.toString() : kind);
        String chain = modifier == null ? "" : modifier.toString();
        if (!chain.isEmpty()) {
            out.append(" [").append(chain).append(']');
        }
        if (data instanceof String) {
            out.append(" \"").append(data).append('"');
        } else if (data != null) {
            out.append(' ').append(data);
        }
        if (detail != null) {
            out.append(" (").append(detail).append(')');
        }
        out.append('\n');
        for (UiNode child : children) {
            child.dump(out, depth + 1);
        }
    }
}
