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

import app.functions.Function1;

import java.util.List;

import unnamed.ViewUtils;

/**
 * Fills the inquiry history list when the history detail call succeeds; only success is handled.
 */
public final class BillInquiryStatusHandler extends ka.j_2 implements Function1 {
    public final BaseBillFragment fragment;

    public BillInquiryStatusHandler(BaseBillFragment baseBillFragment) {
        super(1);
        this.fragment=baseBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ka.i_2.f("$this$AyanCallStatus", ayanCallStatus);
        final BaseBillFragment baseBillFragment = this.fragment;
        ayanCallStatus.success(new Function1() {

            @Override
            public final Object invoke(Object obj2) {
                WrappedPackage wrappedPackage = (WrappedPackage) obj2;
                ka.i_2.f("it", wrappedPackage);
                int i = BaseBillFragment.DEFAULT_INDEX;
                final BaseBillFragment baseBillFragment2 = baseBillFragment;
                // The list is rebuilt only when androidx.fragment.app.a_2.d returns zero or less
                // for field k.
                if (!(androidx.fragment.app.a_2.d(((BillBinding) baseBillFragment2.getMainBinding()).k) > 0)) {
                    AyanResponse response = wrappedPackage.getResponse();
                    GetEndUserInquiryHistoryDetailOutput detailOutput;
                    List inquiryHistory = (response == null || (detailOutput = (GetEndUserInquiryHistoryDetailOutput) response.getParameters()) == null) ? null : detailOutput.getInquiryHistory();
                    // A missing response or missing parameters is treated as an empty history.
                    if (inquiryHistory == null) {
                        inquiryHistory = z9.s_2.c;
                    }
                    BillBinding billBinding = (BillBinding) baseBillFragment2.getMainBinding();
                    InquiryHistoryAdapter inquiryHistoryAdapter = null;
                    // Without an inquiry code the adapter stays null, so the list is cleared
                    // rather than filled.
                    if (baseBillFragment2.getInquiryCode() != null) {
                        InquiryHistoryAdapter inquiryHistoryAdapter2 = new InquiryHistoryAdapter(baseBillFragment2.getMainActivity(), baseBillFragment2.filterHistory(inquiryHistory), new ja.p_2() {
                            @Override
                            public final Object c(Object obj3, Object obj4, Object obj5) {
                                InquiryHistory inquiryHistory2 = (InquiryHistory) obj3;
                                // The second argument is the id of the clicked view; the third is
                                // read but not used.
                                int intValue = ((Number) obj4).intValue();
                                ((Number) obj5).intValue();
                                // A null item ignores the click.
                                if (inquiryHistory2 != null) {
                                    int i2 = com.beldenia.R.id.inquiryHistoryRl;
                                    final BaseBillFragment baseBillFragment3 = baseBillFragment2;
                                    if (intValue != i2) {
                                        if (intValue == com.beldenia.R.id.moreIv) {
                                            // The dialog's callback ignores its number and simply
                                            // requests the history detail again.
                                            new MoreBillDialog(baseBillFragment3.getMainActivity(), inquiryHistory2, new Function1() {
                                                @Override
                                                public final Object invoke(Object obj6) {
                                                    ((Number) obj6).longValue();
                                                    BaseBillFragment.requestInquiryHistoryDetail(baseBillFragment3);
                                                    return y9.k_2.a;
                                                }
                                            }).show();
                                            return y9.k_2.a;
                                        }
                                    } else {
                                        String str = baseBillFragment3.getTitle2();
                                        if (ka.i_2.a(str, "خلافی خودرو")) {
                                            FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                                            if (firebaseAnalytics != null) {
                                                // The replacements turn spaces and hyphens into
                                                // underscores. These constant names contain neither,
                                                // so the event name goes out unchanged.
                                                firebaseAnalytics.a.d(null, yc.h.N1(yc.h.N1("car_traffic_fines_inquiry_history_item", " ", "_"), "-", "_"), null, false);
                                            }
                                        } else if (ka.i_2.a(str, "خلافی موتور"))
                                        {
                                            FirebaseAnalytics firebaseAnalytics2 = ViewUtils.firebaseAnalytics;
                                            if (firebaseAnalytics2 != null) {
                                                firebaseAnalytics2.a.d(null, yc.h.N1(yc.h.N1("motor_traffic_fines_inquiry_history_item", " ", "_"), "-", "_"), null, false);
                                            }

                                        }
                                    }
                                    // Reached for the row itself and for any id other than moreIv:
                                    // the input and clear icon are shown and field k gets the
                                    // stored value.
                                    int i3 = BaseBillFragment.DEFAULT_INDEX;
                                    TextInputLayout textInputLayout = ((BillBinding) baseBillFragment3.getMainBinding()).h;
                                    ka.i_2.e("binding.inputEt1", textInputLayout);
                                    ViewUtils.makeVisible(textInputLayout);
                                    AppCompatImageView appCompatImageView = ((BillBinding) baseBillFragment3.getMainBinding()).b;
                                    ka.i_2.e("binding.clearIv", appCompatImageView);
                                    ViewUtils.makeVisible(appCompatImageView);
                                    String value = inquiryHistory2.getValue();
                                    ((BillBinding) baseBillFragment3.getMainBinding()).k.setText(value);
                                    return y9.k_2.a;
                                }
                                return y9.k_2.a;
                            }
                        });
                        inquiryHistoryAdapter = inquiryHistoryAdapter2;
                    }

                    (billBinding.l).setAdapter(inquiryHistoryAdapter);
                    // Only runs on the branch that rebuilt the list.
                    baseBillFragment2.beginTransition(null);
                }
                return y9.k_2.a;
            }
        });
        return y9.k_2.a;

    }
}
