package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** An invisible child of the decor view that sets the bars up again when the configuration changes. */
public final class EdgeToEdgeMarkerView extends View {
    public final EdgeToEdgeCallback callback;

    public EdgeToEdgeMarkerView(EdgeToEdgeCallback callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        callback.run();
    }
}
