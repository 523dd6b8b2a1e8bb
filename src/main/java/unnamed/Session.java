package unnamed;

/** The session that owns a readiness check. */
public interface Session {
}
