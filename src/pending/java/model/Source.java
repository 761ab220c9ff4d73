/*
 * Contract for objects supplying a SnapshotTag as info and a Payload.
 */
package model;

public interface Source {

    SnapshotTag getInfo();

    Payload getPayload();
}
