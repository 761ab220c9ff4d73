/*
 * A shared container that refuses introspection: b, e, f and j throw q0 with the same message,
 * while g returns null for any index.
 */
package ta;

import java.util.Collection;

public final class b_2 extends o_2 {
    /**
     * Holds the one instance this class creates itself.
     */
    public static final b_2 d = new b_2();

    @Override
    public final Class<?> b() {
        throw new q0("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection<za.i_2> e() {
        throw new q0("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection<za.t_2> f(xb.e_2 name) {
        throw new q0("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    /**
     * Unlike the other lookups, a lookup by index does not throw; it always yields null.
     */
    @Override
    public final za.h0_2 g(int i) {
        return null;
    }

    @Override
    public final Collection<za.h0_2> j(xb.e_2 name) {
        throw new q0("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
