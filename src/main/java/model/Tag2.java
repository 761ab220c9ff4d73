package model;

/**
 * Immutable holder of a single int, fixed when constructed.
 */
public final class Tag2 {

    public final int value;

    public Tag2(int value) {
        this.value = value;
    }
}
