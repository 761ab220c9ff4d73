package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * On success, leaves the add-card screen and then runs tokenProvider if one is set. The response
 * body is not read.
 */
public final class AddJalriZoCardSuccess extends ka.j_2 implements Function1 {
    public final /* synthetic */ AddJalriZoCardFragment this$0;
    public AddJalriZoCardSuccess(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.this$0 = addJalriZoCardFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        // The screen is popped before tokenProvider runs.
        this.this$0.pop();
        ja.a_2<y9.k_2> function0 = this.this$0.tokenProvider;
        if (function0 != null) {
            function0.invoke();
        }
        return y9.k_2.a;
    }
}
