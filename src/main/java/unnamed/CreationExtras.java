/*
 * A read-only lookup over an insertion-ordered map that subclasses fill; get returns null for a
 * key that was never put.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values a view model factory gets, by key: the application and the owner.
 */
public class CreationExtras {
    public static final String APPLICATION_KEY = "application";
    public static final String OWNER_KEY = "owner";

    protected final Map<Object, Object> values = new LinkedHashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
