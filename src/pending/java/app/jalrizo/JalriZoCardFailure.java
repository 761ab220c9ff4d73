package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.ayanModel.Failure;

import app.functions.Function1;

/**
 * On any failure, stores a fixed placeholder name for this card id and still runs onDone. The
 * caller finishes as it would on success.
 */
public final class JalriZoCardFailure extends ka.j_2 implements Function1 {
    public final /* synthetic */ ja.a_2<y9.k_2> $onDone;
    public final /* synthetic */ long $id;
    public final /* synthetic */ JalriZoCardFragment this$0;
    public JalriZoCardFailure(JalriZoCardFragment jalriZoCardFragment, long id, ja.a_2<y9.k_2> onDone) {
        super(1);
        this.this$0 = jalriZoCardFragment;
        this.$id = id;
        this.$onDone = onDone;
    }
    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        ka.i_2.f("it", failure);
        this.this$0.cardNames.put(Long.valueOf(this.$id), "نامشخص");
        ja.a_2<y9.k_2> onDone = this.$onDone;
        if (onDone != null) {
            onDone.invoke();
        }
        return y9.k_2.a;
    }
}
