package unnamed;

import kotlinx.coroutines.Job;

/** A text toolbar's controller; B is its pending toolbar job, or null. */
public final class tc3 {
    public Job B;
}
