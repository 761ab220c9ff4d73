/*
 * Sends the HomeTransactionReport request by hand when the search button is tapped and routes its
 * answer back to the fragment. onClick takes the api from the main activity, builds the call
 * status from ReportStatus, the input from the fragment's two date texts and the request from an
 * optional identity, then marks the call as loading and enqueues it. ReportStatus registers
 * ReportLoaded as the success handler, which passes the rows to
 * MyTransactionsReportFragment.showTransactions.
 */
package app.core.ui.screen.profile;

import android.view.View;

import com.beldenia.model.api.HomeTransactionReportInput;
import com.beldenia.model.api.HomeTransactionReportOutput;
import com.beldenia.ui.fragment.profile.MyTransactionsReportFragment;

import java.util.ArrayList;
import java.util.List;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.ayannetworking.ayanModel.Identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Search button of MyTransactionsReportFragment: asks HomeTransactionReport for the picked date range
 * (the fields' date texts) and shows the report rows in the list.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final MyTransactionsReportFragment fragment;

    public SearchClickListener(MyTransactionsReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AyanApi api = this.fragment.getMainActivity().getAyanApi();
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new ReportStatus(this.fragment));
        // The date texts are read at tap time, so the range is whatever the fields hold at that
        // moment.
        HomeTransactionReportInput input = new HomeTransactionReportInput(this.fragment.fromDateText, this.fragment.toDateText);
        // The endpoint is the base URL with the call name appended; the same name is given to the
        // callback below.
        String url = api.getDefaultBaseUrl() + "HomeTransactionReport";
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // With no token provider the request goes out without an identity.
        Identity identity = api.getGetUserToken() != null ? new Identity((String) api.getGetUserToken().invoke()) : null;
        AyanRequest request = new AyanRequest(identity, input);
        WrappedPackage wrappedPackage = new WrappedPackage(url, request);
        // dispatchLoad runs before enqueue, so the loading state is raised before any answer can
        // arrive.
        status.dispatchLoad();
        // The client comes from aaa with the api's base URL and timeout, the request goes out with
        // the api's headers, and the AyanCallback is given the wrapped package, the status and the
        // HomeTransactionReportOutput class for the answer.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout()).callApi(url, request, api.getHeaders())
                .enqueue(new AyanCallback<HomeTransactionReportOutput>(wrappedPackage, new Ref.ObjectRef(), status, api, "HomeTransactionReport", HomeTransactionReportOutput.class));
    }

    /** Registers the success of the report call; failures and loading go to the api's common status. */
    public static final class ReportStatus extends Lambda implements Function1 {
        public final MyTransactionsReportFragment fragment;

        public ReportStatus(MyTransactionsReportFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
            Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
            // Each ReportStatus registers a fresh ReportLoaded bound to the same fragment.
            ayanCallStatus.success(new ReportLoaded(this.fragment));
            return Unit.INSTANCE;
        }
    }

    /** Hands the report rows to the screen; no parameters show as an empty list. */
    public static final class ReportLoaded extends Lambda implements Function1 {
        public final MyTransactionsReportFragment fragment;

        public ReportLoaded(MyTransactionsReportFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            // The parameters are cast straight to a raw List, so the rows reach the screen with no
            // per-item type check.
            List list = response != null ? (List) response.getParameters() : null;
            MyTransactionsReportFragment.showTransactions(this.fragment, list != null ? list : new ArrayList());
            return Unit.INSTANCE;
        }
    }
}
