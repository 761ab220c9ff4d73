/*
 * Immutable holder of one integer, fixed at construction.
 */
package model;

public final class SnapshotTag {

    public final int value;

    public SnapshotTag(int value) {
        this.value = value;
    }
}
