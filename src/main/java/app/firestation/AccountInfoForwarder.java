/*
 * Adapts a DisabilityCheckRequester into a Kotlin one-argument function, so that an account info
 * response can be handed straight to it. Each call checks that the response is non-null, forwards
 * it to the requester and returns Unit.
 */
package app.firestation;

import com.beldenia.model.api.AccountIndividualInfoOutput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AccountInfoForwarder extends Lambda implements Function1 {
    /**
     * Holds the requester passed to the constructor and typed as a function, so invoke can call it
     * without a cast.
     */
    public final Function1<AccountIndividualInfoOutput, Unit> callback;

    public AccountInfoForwarder(DisabilityCheckRequester requester) {
        super(1);
        this.callback = requester;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountIndividualInfoOutput accountIndividualInfoOutput = (AccountIndividualInfoOutput) obj;
        // A null response throws here, before the requester ever sees it.
        Intrinsics.checkNotNullParameter(accountIndividualInfoOutput, "resp");
        this.callback.invoke(accountIndividualInfoOutput);
        return Unit.INSTANCE;
    }
}
