/*
 * Abstract FrameLayout base; every concrete subclass must supply dispose to end its hosted
 * composition.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that hosts a composition (Compose's AbstractComposeView); dispose ends it. */
public abstract class AbstractComposeView extends FrameLayout {
    public AbstractComposeView(Context context) {
        super(context);
    }

    public abstract void dispose();
}
