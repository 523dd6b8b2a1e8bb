package unnamed;

/** The text of a text field as its state emits it (Compose's TextFieldCharSequence). */
public final class TextFieldCharSequence {
}
