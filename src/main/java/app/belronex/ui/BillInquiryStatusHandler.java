/*
 * Shows a bill screen's inquiry history once a history request succeeds, but only while inputEt22
 * is empty. It builds an InquiryHistoryAdapter from the fragment's filtered history, puts it in
 * inquiryHistoryRcl and then starts a transition. The adapter's row callback does one of two
 * things: it opens a MoreBillDialog whose own callback asks the fragment for the history again, or
 * it copies the chosen item's value into inputEt22 and shows inputEt1 and clearIv. A row click
 * makes inputEt22 non-empty, so a later successful reply leaves the list as it is until that text
 * is cleared.
 */
package app.belronex.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.ui.fragment.belronex.BaseBillFragment;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserInquiryHistoryDetailOutput;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import app.ui.adapters.InquiryHistoryAdapter;
import app.ui.binding.BillBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * invoke only attaches a success handler to the call status and returns at once. Nothing on screen
 * changes until the call succeeds.
 */
public final class BillInquiryStatusHandler extends Lambda implements Function1 {
    /**
     * Every nested callback reads this fragment for its binding, inquiry code, title and history
     * filter.
     */
    public final BaseBillFragment fragment;

    public BillInquiryStatusHandler(BaseBillFragment baseBillFragment) {
        super(1);
        this.fragment=baseBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AyanCallStatus: any other type fails the cast, and null fails
        // the check that follows.
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        final BaseBillFragment baseBillFragment = this.fragment;
        ayanCallStatus.success(new Function1() {

            @Override
            public final Object invoke(Object obj2) {
                WrappedPackage wrappedPackage = (WrappedPackage) obj2;
                Intrinsics.checkNotNullParameter(wrappedPackage, "it");
                int i = BaseBillFragment.DEFAULT_INDEX;
                final BaseBillFragment baseBillFragment2 = baseBillFragment;
                // The list is rebuilt only when the inputEt22 text is empty.
                if (!(String.valueOf(((BillBinding) baseBillFragment2.getMainBinding()).inputEt22.getText()).length() > 0)) {
                    AyanResponse response = wrappedPackage.getResponse();
                    GetEndUserInquiryHistoryDetailOutput detailOutput;
                    // A missing response, missing parameters or missing history list all give null
                    // here. The next step turns that into an empty list, so filterHistory gets a
                    // list rather than null.
                    List inquiryHistory = (response == null || (detailOutput = (GetEndUserInquiryHistoryDetailOutput) response.getParameters()) == null) ? null : detailOutput.getInquiryHistory();
                    if (inquiryHistory == null) {
                        inquiryHistory = EmptyList.INSTANCE;
                    }
                    BillBinding billBinding = (BillBinding) baseBillFragment2.getMainBinding();
                    InquiryHistoryAdapter inquiryHistoryAdapter = null;
                    // Without an inquiry code no adapter is built, and the null adapter set below
                    // empties the list.
                    if (baseBillFragment2.getInquiryCode() != null) {
                        // The third argument handles row clicks: it receives the item, the id of
                        // the clicked view and a further number.
                        InquiryHistoryAdapter inquiryHistoryAdapter2 = new InquiryHistoryAdapter(baseBillFragment2.getMainActivity(), baseBillFragment2.filterHistory(inquiryHistory), new Function3() {
                            @Override
                            public final Object invoke(Object obj3, Object obj4, Object obj5) {
                                InquiryHistory inquiryHistory2 = (InquiryHistory) obj3;
                                int intValue = ((Number) obj4).intValue();
                                ((Number) obj5).intValue();
                                // A null item makes the click do nothing.
                                if (inquiryHistory2 != null) {
                                    int i2 = com.beldenia.R.id.inquiryHistoryRl;
                                    final BaseBillFragment baseBillFragment3 = baseBillFragment2;
                                    // Only a moreIv click returns early. A click on
                                    // inquiryHistoryRl logs an event first, and any other id skips
                                    // both branches, so both of these cases go on to fill the
                                    // input below.
                                    if (intValue != i2) {
                                        if (intValue == com.beldenia.R.id.moreIv) {
                                            // The dialog gets the item and a callback. Whatever
                                            // long it passes back is discarded, and the fragment
                                            // requests the history detail again.
                                            new MoreBillDialog(baseBillFragment3.getMainActivity(), inquiryHistory2, new Function1() {
                                                @Override
                                                public final Object invoke(Object obj6) {
                                                    ((Number) obj6).longValue();
                                                    BaseBillFragment.requestInquiryHistoryDetail(baseBillFragment3);
                                                    return Unit.INSTANCE;
                                                }
                                            }).show();
                                            return Unit.INSTANCE;
                                        }
                                    } else {
                                        String str = baseBillFragment3.getTitle2();
                                        // The event depends on the fragment's second title: one
                                        // title string logs the car event, a second logs the motor
                                        // event, and any other title logs nothing.
                                        if (Intrinsics.areEqual(str, "خلافی خودرو")) {
                                            FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                                            // The analytics instance is a shared static that may
                                            // be unset, in which case nothing is logged.
                                            if (firebaseAnalytics != null) {
                                                // Spaces and hyphens would become underscores, but
                                                // this name contains neither, so it is logged as
                                                // written.
                                                firebaseAnalytics.logEvent(StringsKt.replace(StringsKt.replace("car_traffic_fines_inquiry_history_item", " ", "_", false), "-", "_", false), null);
                                            }
                                        } else if (Intrinsics.areEqual(str, "خلافی موتور"))
                                        {
                                            FirebaseAnalytics firebaseAnalytics2 = ViewUtils.firebaseAnalytics;
                                            if (firebaseAnalytics2 != null) {
                                                firebaseAnalytics2.logEvent(StringsKt.replace(StringsKt.replace("motor_traffic_fines_inquiry_history_item", " ", "_", false), "-", "_", false), null);
                                            }

                                        }
                                    }
                                    int i3 = BaseBillFragment.DEFAULT_INDEX;
                                    // Reached for every non-null item except a moreIv click. It
                                    // shows the first input and its clear button, then writes the
                                    // item's value to inputEt22. That keeps the next successful
                                    // reply from rebuilding this list.
                                    TextInputLayout textInputLayout = ((BillBinding) baseBillFragment3.getMainBinding()).inputEt1;
                                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.inputEt1");
                                    ViewUtils.makeVisible(textInputLayout);
                                    AppCompatImageView appCompatImageView = ((BillBinding) baseBillFragment3.getMainBinding()).clearIv;
                                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.clearIv");
                                    ViewUtils.makeVisible(appCompatImageView);
                                    String value = inquiryHistory2.getValue();
                                    ((BillBinding) baseBillFragment3.getMainBinding()).inputEt22.setText(value);
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        inquiryHistoryAdapter = inquiryHistoryAdapter2;
                    }

                    (billBinding.inquiryHistoryRcl).setAdapter(inquiryHistoryAdapter);
                    // Runs only after the adapter, new or null, is in place.
                    baseBillFragment2.beginTransition(null);
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;

    }
}
