package u6;

/**
 * Supplies y_2 adapters, looked up once per requested type.
 */
public interface z_2 {
    /**
     * Returns a type adapter for the given type.
     */
    <T> y_2<T> a(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type);
}
