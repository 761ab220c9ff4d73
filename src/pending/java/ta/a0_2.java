/*
 * Returns y0_2.b applied to the result of the owner's function a, cast to za.f0_2.
 */
package ta;

import app.functions.Function0;

import ka.Lambda;

public final class a0_2 extends Lambda implements Function0 {
    public final b0_2 c;

    public a0_2(b0_2 owner) {
        super(0);
        this.c = owner;
    }

    @Override
    public final Object invoke() {
        return y0_2.b((za.f0_2) this.c.a.invoke());
    }
}
