/*
 * Carries no state; both constructors ignore any input and do nothing.
 */
package model;

public final class SnapshotSettings {

    public SnapshotSettings(int i) {
    }

    public SnapshotSettings() {
    }
}
