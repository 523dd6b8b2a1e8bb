/*
 * Static converters for stored work columns: the int converters wrap the value in its type,
 * toNetworkRequest wraps the bytes, and bytesToContentUriTriggers parses a serialized list.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashSet;

/**
 * The background work table's column converters.
 */
public final class WorkColumnConverters {

    private WorkColumnConverters() {
    }

    public static WorkState intToState(int value) {
        return new WorkState(value);
    }

    public static BackoffMode intToBackoffPolicy(int value) {
        return new BackoffMode(value);
    }

    public static QuotaPolicy intToOutOfQuotaPolicy(int value) {
        return new QuotaPolicy(value);
    }

    public static NetworkKind intToNetworkType(int value) {
        return new NetworkKind(value);
    }

    public static NetworkRequestSpec toNetworkRequest(byte[] bytes) {
        return new NetworkRequestSpec(bytes);
    }

    /**
     * The content URIs that trigger a work: a count, then each URI and its descendants flag.
     */
    public static LinkedHashSet bytesToContentUriTriggers(byte[] bytes) {
        LinkedHashSet<String> triggers = new LinkedHashSet<>();
        // Null or empty bytes give an empty set rather than an error.
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            // The layout is an int count, then per entry a modified UTF-8 string and a boolean;
            // the boolean is read only to move past it, and a repeated URI is kept once.
            for (int count = in.readInt(); count > 0; count--) {
                triggers.add(in.readUTF());
                in.readBoolean();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return triggers;
    }
}
