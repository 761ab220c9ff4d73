package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

/**
 * On success, caches the returned name for this card id and then runs onDone.
 */
public final class JalriZoCardSuccess extends ka.j_2 implements Function1 {
    public final /* synthetic */ ja.a_2<y9.k_2> $onDone;
    public final /* synthetic */ long $id;
    public final /* synthetic */ JalriZoCardFragment this$0;
    public JalriZoCardSuccess(JalriZoCardFragment jalriZoCardFragment, long id, ja.a_2<y9.k_2> onDone) {
        super(1);
        this.this$0 = jalriZoCardFragment;
        this.$id = id;
        this.$onDone = onDone;
    }
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        ka.i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null parameters leave the cache untouched and skip onDone. Parameters
        // that are not a String throw on the cast.
        if (response != null) {
            String parameters = (String) response.getParameters();
            if (parameters != null) {
                this.this$0.cardNames.put(Long.valueOf(this.$id), parameters);
                ja.a_2<y9.k_2> onDone = this.$onDone;
                if (onDone != null) {
                    onDone.invoke();
                }
            }
        }
        return y9.k_2.a;
    }
}
