/*
 * Reports ready exactly when the repository's store says it is loaded, asking the repository for
 * the store again on each call.
 */
package unnamed;

import kotlin.time.Clock;

public final class RideReadiness implements Readiness {
    public Session owner;
    public final Repository repository;
    public final Clock clock;

    public RideReadiness(Session owner, Repository repository, Clock clock) {
        this.owner = owner;
        this.repository = repository;
        this.clock = clock;
    }

    @Override
    public boolean isReady() {
        InternalStore store = this.repository.getStore();
        return store.isLoaded();
    }
}
