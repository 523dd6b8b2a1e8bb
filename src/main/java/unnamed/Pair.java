/*
 * Immutable, serializable holder for two values that may be null. Equality and hashing both depend
 * on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof Pair)) {
            return false;
        }
        
        Pair other = (Pair) obj;

        if (!(Intrinsics.areEqual(this.first, other.first))) {
            return false;
        }

        if (!(Intrinsics.areEqual(this.second, other.second))) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the first hash is multiplied by 31, and a null field adds 0. For example, hashes 2
        // and 3 give 2*31+3 = 65. Equal pairs always hash alike.
        return (this.first == null ? 0 : this.first.hashCode() * 31) + (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null field prints as null, so a pair of "a" and null renders as (a, null).
        return "(" + this.first + ", " + this.second + ')';
    }
}
