/*
 * Base type for Gson-stream adapters: b writes a value, a reads one.
 */
package u6;

public abstract class y_2<T> {

    public abstract void b(com.google.gson.stream.JsonWriter jsonWriter, T t) throws java.io.IOException;

    public abstract T a(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException;
}
