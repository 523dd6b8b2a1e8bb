/*
 * textOffset is final, so an Origin never changes once constructed.
 */
package unnamed;

/** A text field's state, as far as its magnifier needs it: where its text starts inside the field. */
public final class Origin {
    public final Offset textOffset;

    public Origin(Offset textOffset) {
        this.textOffset = textOffset;
    }
}
