/*
 * Holds a work column's raw bytes without copying or checking them.
 */
package unnamed;

/**
 * A background work column stored as bytes, kept as they are.
 */
public final class WorkData {
    public final byte[] bytes;

    public WorkData(byte[] bytes) {
        this.bytes = bytes;
    }
}
