package utils;

/** Number helpers the screens use. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** A boxed count as a plain long; a missing one counts as zero. */
    public static long toLong(Long value) {
        return value == null ? 0L : value;
    }
}
