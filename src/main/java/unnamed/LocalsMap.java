/*
 * Keeps provided values in a HashMap keyed by LocalKey object identity.
 */
package unnamed;

import java.util.HashMap;

/**
 * The provided values of composition locals.
 */
public final class LocalsMap {
    public final HashMap<LocalKey, Object> values = new HashMap<>();
}
