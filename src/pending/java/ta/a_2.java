/*
 * Maps descriptors to objects built around one container, with one method per descriptor kind.
 * Descriptors passed to f become one of six classes, those passed to c, h, l and m become t_2, and
 * the remaining methods return null. The data argument of f and h must be a Unit, or the cast
 * fails.
 */
package ta;

import ka.Intrinsics;

import y9.Unit;

public class a_2 implements za.l_2 {
    public final o_2 a;

    public a_2(o_2 container) {
        Intrinsics.f("container", container);
        this.a = container;
    }

    @Override
    public final Object a(za.s0_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object b(za.a0_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object c(za.j0_2 descriptor, Object obj) {
        return h(descriptor, obj);
    }

    @Override
    public final Object d(za.k0_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object e(za.v0 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object f(za.h0_2 descriptor, Object obj) {
        Unit data = (Unit) obj;
        Intrinsics.f("descriptor", descriptor);
        Intrinsics.f("data", data);
        // Counts how many of D() and O() are non-null, giving 0, 1 or 2.
        int numberOfAccessorParameters = (descriptor.D() != null ? 1 : 0) + (descriptor.O() != null ? 1 : 0);
        // K() chooses between the u_2, w_2, x group and the c0_2, f0_2, g0_2 group, and the count
        // then picks within that group. For example, K() true with only D() set gives a count of 1
        // and therefore a w_2.
        if (descriptor.K()) {
            if (numberOfAccessorParameters == 0) {
                return new u_2(this.a, descriptor);
            }
            if (numberOfAccessorParameters == 1) {
                return new w_2(this.a, descriptor);
            }
            if (numberOfAccessorParameters == 2) {
                return new x(this.a, descriptor);
            }
        } else {
            if (numberOfAccessorParameters == 0) {
                return new c0_2(this.a, descriptor);
            }
            if (numberOfAccessorParameters == 1) {
                return new f0_2(this.a, descriptor);
            }
            if (numberOfAccessorParameters == 2) {
                return new g0_2(this.a, descriptor);
            }
        }
        throw new q0("Unsupported property: " + descriptor);
    }

    @Override
    public final Object g(za.r0_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object h(za.t_2 descriptor, Object obj) {
        Unit data = (Unit) obj;
        Intrinsics.f("descriptor", descriptor);
        Intrinsics.f("data", data);
        return new t_2(this.a, descriptor);
    }

    @Override
    public final Object i(za.e0_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object j(za.e_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public final Object k(za.y_2 descriptor, Object obj) {
        return null;
    }

    @Override
    public Object l(za.i_2 descriptor, Object obj) {
        return h(descriptor, obj);
    }

    @Override
    public final Object m(za.i0_2 descriptor, Object obj) {
        return h(descriptor, obj);
    }
}
