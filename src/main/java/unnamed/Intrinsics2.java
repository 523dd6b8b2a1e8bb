package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that hosts a composition (Compose's AbstractComposeView); dispose ends it. */
public abstract class Intrinsics2 extends FrameLayout {
    public Intrinsics2(Context context) {
        super(context);
    }

    public abstract void dispose();
}
