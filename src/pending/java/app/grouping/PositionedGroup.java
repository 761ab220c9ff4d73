/*
 * Ties a Group and mutable count to two ints; equality ignores both.
 */
package app.grouping;

public final class PositionedGroup extends IntPair {
    public int count;
    public final Group group;

    public PositionedGroup(int first, int second, Group group) {
        super(first, second);
        this.group = group;
    }
}
