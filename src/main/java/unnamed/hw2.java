package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The counter of semantics ids (named as the first commit names it).
 */
public final class hw2 {
    public static final AtomicInteger a = new AtomicInteger(0);
}
