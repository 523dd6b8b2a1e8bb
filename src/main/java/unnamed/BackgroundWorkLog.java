/*
 * Value record of one logged piece of background work: its creation instant, its source text,
 * optional component and activity uids, a description and its own uid. equals compares all six
 * fields, using null-safe comparison for the object fields. hashCode folds the same fields in the
 * same order, so equal logs hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

public final class BackgroundWorkLog {
    public final Long activityUid;
    public final Instant createdInstant;
    public final Long createdComponentUid;
    public final String description;
    public final String source;
    public final long uid;

    public BackgroundWorkLog(Instant createdInstant, String source, Long createdComponentUid, Long activityUid, String description, long uid) {
        // getClass() throws NullPointerException on a null source or description, so both strings
        // are non-null once constructed.
        source.getClass();
        description.getClass();
        this.createdInstant = createdInstant;
        this.source = source;
        this.createdComponentUid = createdComponentUid;
        this.activityUid = activityUid;
        this.description = description;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackgroundWorkLog) {
                BackgroundWorkLog other = (BackgroundWorkLog) obj;
                if (this.createdInstant.equals(other.createdInstant) && Intrinsics.areEqual(this.source, other.source) && Intrinsics.areEqual(this.createdComponentUid, other.createdComponentUid) && Intrinsics.areEqual(this.activityUid, other.activityUid) && Intrinsics.areEqual(this.description, other.description) && this.uid == other.uid) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 between fields, and source and description go
        // through HashUtils.combine. A null component or activity uid adds 0, and the uid enters
        // last through Long.hashCode.
        int combined = HashUtils.combine(this.createdInstant.hashCode() * 31, 31, this.source);
        Long componentUid = this.createdComponentUid;
        int result = (combined + (componentUid == null ? 0 : componentUid.hashCode())) * 31;
        Long activityUid = this.activityUid;
        return Long.hashCode(this.uid) + HashUtils.combine((result + (activityUid != null ? activityUid.hashCode() : 0)) * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        return "BackgroundWorkLog(createdInstant=" + this.createdInstant + ", source=" + this.source + ", createdComponentUid=" + this.createdComponentUid + ", activityUid=" + this.activityUid + ", description=" + this.description + ", uid=" + this.uid + ")";
    }
}
