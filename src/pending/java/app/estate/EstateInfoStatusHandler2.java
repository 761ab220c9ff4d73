package app.estate;

import com.beldenia.ui.fragment.estate.EstateInfoFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers the delete-success handler for the estate info screen.
 */
public final class EstateInfoStatusHandler2 extends ka.j_2 implements Function1 {
    public final EstateInfoFragment this$0;
    public EstateInfoStatusHandler2(EstateInfoFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(final Object obj) {
        final AyanCallStatus AyanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", AyanCallStatus);
        EstateInfoFragment fragment = this.this$0;
        // Only success is handled here; a failure takes no action from this handler.
        AyanCallStatus.success(new EstateInfoDeleteHandler(fragment));
        return y9.k_2.a;
    }
}
