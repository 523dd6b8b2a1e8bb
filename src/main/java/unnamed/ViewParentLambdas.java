/*
 * A shared function object that steps one level up a view hierarchy; applying NEXT_PARENT
 * repeatedly walks toward the root, where getParent gives null.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

/** NEXT_PARENT maps a ViewParent to its own parent, walking up a view tree. */
public final class ViewParentLambdas implements Function1<Object, Object> {
    public static final ViewParentLambdas NEXT_PARENT = new ViewParentLambdas();

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
