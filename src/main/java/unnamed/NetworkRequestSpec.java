/*
 * Wraps a byte array, holding the array as given rather than a copy.
 */
package unnamed;

/**
 * A background work column stored as bytes, kept as they are.
 */
public final class NetworkRequestSpec {
    public final byte[] bytes;

    public NetworkRequestSpec(byte[] bytes) {
        this.bytes = bytes;
    }
}
