/*
 * A property object whose getter, an a_2, is built through s0_2.b_2 around d0_2 and fetched from k
 * on each use. invoke on the property and invoke on its getter both fetch that getter and return
 * its a() result, while n returns the getter itself.
 */
package ta;

import app.functions.Function0;

import ka.Intrinsics;

public class c0_2<V> extends h0_2<V> implements Function0 {
    public final s0_2.b_2<c0_2.a_2<V>> k;

    public c0_2(o_2 container, za.h0_2 descriptor) {
        super(container, descriptor);
        Intrinsics.f("container", container);
        Intrinsics.f("descriptor", descriptor);
        d0_2 callable = new d0_2(this);
        this.k = new s0_2.b_2<>(callable);
        p3.b_2.l1(2, new e0_2(this));
    }

    @Override
    public final V invoke() {
        Object obj = this.k.invoke();
        Intrinsics.e("_getter()", obj);
        return (V) ((c0_2.a_2) obj).a();
    }

    @Override
    public final h0_2.b_2 n() {
        Object obj = this.k.invoke();
        Intrinsics.e("_getter()", obj);
        return (c0_2.a_2) obj;
    }

    /**
     * The getter keeps its property, so l can return it and invoke can reach the property's k.
     */
    public static final class a_2<R> extends h0_2.b_2<R> implements Function0 {
        public final c0_2<R> g;

        public a_2(c0_2<? extends R> property) {
            super();
            Intrinsics.f("property", property);
            this.g = (c0_2<R>) property;
        }

        @Override
        public final R invoke() {
            Object obj = this.g.k.invoke();
            Intrinsics.e("_getter()", obj);
            return (R) ((c0_2.a_2) obj).a();
        }

        @Override
        public final h0_2 l() {
            return this.g;
        }
    }
}
