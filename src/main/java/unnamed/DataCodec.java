/*
 * A static helper that wraps the given bytes in a new WorkData and does nothing more.
 */
package unnamed;

/**
 * Reads a background work's input or output data from its stored bytes.
 */
public final class DataCodec {

    private DataCodec() {
    }

    public static WorkData fromBytes(byte[] bytes) {
        return new WorkData(bytes);
    }
}
