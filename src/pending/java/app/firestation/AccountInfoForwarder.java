package app.firestation;

import com.beldenia.model.api.AccountIndividualInfoOutput;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Passes account info unchanged to a DisabilityCheckRequester. The constructor accepts no other
 * callback type.
 */
public final class AccountInfoForwarder extends j_2 implements Function1 {
    public final Function1<AccountIndividualInfoOutput, k_2> callback;

    public AccountInfoForwarder(DisabilityCheckRequester requester) {
        super(1);
        this.callback = requester;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountIndividualInfoOutput accountIndividualInfoOutput = (AccountIndividualInfoOutput) obj;
        i_2.f("resp", accountIndividualInfoOutput);
        this.callback.invoke(accountIndividualInfoOutput);
        return k_2.a;
    }
}
