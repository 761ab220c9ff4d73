/*
 * Immutable Source that pairs a timestamp and settings with a tag and payload, returning the tag
 * from getInfo and the payload from getPayload.
 */
package model;

public final class Snapshot implements Source {

    public final long timestamp;

    public final SnapshotSettings settings;

    public final SnapshotTag tag;

    public final Payload payload;

    public Snapshot(long timestamp, SnapshotSettings settings, SnapshotTag tag, Payload payload) {
        this.timestamp = timestamp;
        this.settings = settings;
        this.tag = tag;
        this.payload = payload;
    }

    @Override // model.Source
    public final SnapshotTag getInfo() {
        return this.tag;
    }

    @Override // model.Source
    public final Payload getPayload() {
        return this.payload;
    }
}
