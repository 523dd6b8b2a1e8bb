package unnamed;

import android.view.View;
import android.view.Window;

/** Lays a window out edge to edge for one range of SDK levels. */
public interface EdgeToEdgeImpl {
    /** Draws behind the system bars, with bar icons readable on the light or dark content. */
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the content extend into the display cutout. */
    void applyTo(Window window);
}
