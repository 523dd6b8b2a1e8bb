package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The counter of semantics ids.
 */
public final class SemanticsIds {
    public static final AtomicInteger lastId = new AtomicInteger(0);
}
