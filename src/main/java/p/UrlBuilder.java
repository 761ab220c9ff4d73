/*
 * Builds a StringBuilder seeded with a base URL, so callers can append an endpoint to it. create
 * does the work and each of the other builder methods forwards to it unchanged, so every one
 * returns a new builder that holds only base.
 */
package p;

/**
 * A StringBuilder started with a base URL, to which callers append the endpoint (the outlined
 * {@code new StringBuilder().append(url)}), under each name the callers use.
 */
public final class UrlBuilder {
    /**
     * Static helpers only, so the constructor is private and no instance can be made.
     */
    private UrlBuilder() {
    }

    public static StringBuilder create(String base) {
        // Each call gives a new builder, so appends from one caller never show up in another's
        // URL.
        StringBuilder builder = new StringBuilder();
        builder.append(base);
        return builder;
    }

    /**
     * This and every method below it up to ordinal pass base straight to create and return its
     * result.
     */
    public static StringBuilder b(String base) { return create(base); }
    public static StringBuilder newBuilder(String base) { return create(base); }
    public static StringBuilder of(String base) { return create(base); }
    public static StringBuilder from(String base) { return create(base); }
    public static StringBuilder begin(String base) { return create(base); }
    public static StringBuilder builderOf(String base) { return create(base); }
    public static StringBuilder builderFor(String base) { return create(base); }
    public static StringBuilder start(String base) { return create(base); }
    public static StringBuilder startWith(String base) { return create(base); }
    public static StringBuilder startingWith(String base) { return create(base); }
    public static StringBuilder fromBaseUrl(String base) { return create(base); }
    public static StringBuilder forBaseUrl(String base) { return create(base); }
    public static StringBuilder createBuilder(String base) { return create(base); }
    public static StringBuilder createBaseUrl(String base) { return create(base); }

    /** The enum constant's position (0 for null). */
    public static int ordinal(Enum<?> value) {
        // Null maps to 0, the same value as the first constant, so callers cannot tell null apart
        // from ordinal 0.
        return value != null ? value.ordinal() : 0;
    }
}
