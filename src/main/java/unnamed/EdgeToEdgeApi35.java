package unnamed;

import android.view.View;
import android.view.Window;

/** Edge to edge from API 35, where the bars are always transparent: no bar colours are set. */
public final class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOut(window, statusBarIsDark, navigationBarIsDark);
    }
}
