package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import app.functions.Function1;

/**
 * Both handlers share the same card id and onDone. Whichever outcome arrives, a name is recorded
 * for that card and the same completion runs once.
 */
public final class JalriZoCardStatus extends ka.j_2 implements Function1 {
    public final /* synthetic */ ja.a_2<y9.k_2> $onDone;
    public final /* synthetic */ long $id;
    public final /* synthetic */ JalriZoCardFragment this$0;
    public JalriZoCardStatus(JalriZoCardFragment jalriZoCardFragment, long id, CardNameLoadedAction onDone) {
        super(1);
        this.this$0 = jalriZoCardFragment;
        this.$id = id;
        this.$onDone = onDone;
    }
    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        ayanCallStatus.success(new JalriZoCardSuccess(this.this$0, this.$id, this.$onDone));
        ayanCallStatus.failure(new JalriZoCardFailure(this.this$0, this.$id, this.$onDone));
        return y9.k_2.a;
    }
}
