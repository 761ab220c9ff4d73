/*
 * Stores the account individual info carried by a successful response in
 * DialogHelper.accountIndividualInfo. It then runs the callbacks queued in
 * DialogHelper.pendingCallbacks with that value and empties the queue, so the same callbacks are
 * not run again on a later response. A missing response or missing parameters leaves both the
 * stored value and the queue untouched.
 */
package app.ayan.service;

import com.beldenia.model.api.AccountIndividualInfoOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AccountIndividualInfoHandler extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the handler keeps no state of its own; all state lives
     * in DialogHelper.
     */
    public static final AccountIndividualInfoHandler instance = new AccountIndividualInfoHandler();

    @Override
    public final Object invoke(Object p1) {
        // This untyped entry point casts its argument and always returns Unit, so any other
        // argument type fails with a ClassCastException.
        invoke((WrappedPackage<?, AccountIndividualInfoOutput>) p1);
        return Unit.INSTANCE;
    }

    public AccountIndividualInfoHandler() {
        super(1);
    }

    public final void invoke(WrappedPackage<?, AccountIndividualInfoOutput> it) {
        AyanResponse response;
        AccountIndividualInfoOutput parameters;
        Iterable<Function1> $this$forEach$iv;
        Intrinsics.checkNotNullParameter(it, "it");

        if ((response = it.getResponse()) != null && (parameters = (AccountIndividualInfoOutput) response.getParameters()) != null) {
            DialogHelper.accountIndividualInfo = parameters;
            Iterable $this$forEach$iv2 = DialogHelper.pendingCallbacks;
            if ($this$forEach$iv2 != null) {
                $this$forEach$iv = $this$forEach$iv2;
                for (Function1 it2 : $this$forEach$iv) {
                    it2.invoke(parameters);
                }
            }
            // Clearing happens after every callback has run, so a callback that throws stops the
            // loop and leaves the queue uncleared.
            ArrayList<Function1<AccountIndividualInfoOutput, Unit>> arrayList = DialogHelper.pendingCallbacks;
            if (arrayList != null) {
                arrayList.clear();
            }
        }
    }
}
