/*
 * Groups compare and hash by groupId alone, ignoring members and the two n_2 values built from
 * start and end on the same row.
 */
package app.grouping;

import a7.n_2;

public final class Group {
    public final int groupId;
    public final n_2[] ranges;
    public final int[] members;

    public Group(int groupId, int start, int end, int row, int[] members) {
        this.groupId = groupId;
        // Stores the caller's array itself, not a copy.
        this.members = members;
        this.ranges = new n_2[]{new n_2(start, row), new n_2(end, row)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Group)) {
            return false;
        }
        return this.groupId == ((Group) obj).groupId;
    }

    @Override
    public final int hashCode() {
        return this.groupId;
    }
}
