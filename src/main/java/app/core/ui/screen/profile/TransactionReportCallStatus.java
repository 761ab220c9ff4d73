package app.core.ui.screen.profile;

import com.beldenia.ui.fragment.profile.TransactionsReportFragment;

import java.util.ArrayList;
import java.util.List;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the HomeTransactionReport call of TransactionsReportFragment: the loaded report fills its list.
 */
public final class TransactionReportCallStatus extends Lambda implements Function1 {
    public final TransactionsReportFragment fragment;

    public TransactionReportCallStatus(TransactionsReportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only the success is handled here; failures and loading go to the api's common status.
        ayanCallStatus.success(new ReportLoaded(this.fragment));
        return Unit.INSTANCE;
    }

    /** Hands the report rows to the screen. */
    public static final class ReportLoaded extends Lambda implements Function1 {
        public final TransactionsReportFragment fragment;

        public ReportLoaded(TransactionsReportFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            List list = response != null ? (List) response.getParameters() : null;
            // No parameters show as an empty list.
            TransactionsReportFragment.onTransactionsLoaded(this.fragment, list != null ? list : new ArrayList());
            return Unit.INSTANCE;
        }
    }
}
