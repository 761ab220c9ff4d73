package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Registers both outcomes for adding a card. Success pops the screen and notifies, and failure
 * shows the error dialog.
 */
public final class AddJalriZoCardStatus extends ka.j_2 implements Function1 {
    public final /* synthetic */ AddJalriZoCardFragment this$0;
    public AddJalriZoCardStatus(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.this$0 = addJalriZoCardFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new AddJalriZoCardSuccess(this.this$0));
        ayanCallStatus.failure(new AddJalriZoCardFailure(this.this$0));
        return y9.k_2.a;
    }
}
