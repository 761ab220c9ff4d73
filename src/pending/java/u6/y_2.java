package u6;

/**
 * Adapter pair: b writes one value and a reads one back.
 */
public abstract class y_2<T> {

    public abstract void b(z6.b_2 jsonWriter, T t);

    public abstract T a(z6.a_2 jsonReader);
}
