/*
 * Builds modifier chains as a linked list: then wraps the current chain in a new outer element, so
 * the newest element is the head and base points inward.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * A modifier chain: each element names what it does (label) and may carry a value (the click
 * action of "clickable"); base is the chain it was applied to.
 */
public class UiModifier {
    public final UiModifier base;
    public final String label;
    public final Object value;

    public UiModifier(UiModifier base, String label, Object value) {
        this.base = base;
        this.label = label;
        this.value = value;
    }

    public final UiModifier then(String label, Object value) {
        return new UiModifier(this, label, value);
    }

    /** The click action of the outermost clickable element, or null. */
    public final Function0<Object> clickAction() {
        // Walks from the outermost element inward, so the last clickable applied wins; any other
        // label, even "clickable(disabled)", is passed over.
        for (UiModifier m = this; m != null; m = m.base) {
            if ("clickable".equals(m.label)) {
                return (Function0<Object>) m.value;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Recursion renders the inner chain first, so labels read in the order applied: padding
        // then clickable gives "padding, clickable", and empty labels add nothing.
        String before = base == null ? "" : base.toString();
        if (label.isEmpty()) {
            return before;
        }
        return before.isEmpty() ? label : before + ", " + label;
    }
}
