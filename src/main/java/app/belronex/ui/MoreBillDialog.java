/*
 * Dialog for one inquiry-history entry. onCreate fills its views from the InquiryHistory and wires
 * the close, save and remove controls, while save sends the edited name and favourite flag through
 * the activity's API. Its views come from MoreBillBindingInflater, which getBindingInflater hands
 * to BaseBindingDialog. The activity, history and onDeleted are fixed at construction and read by
 * the callbacks built around this dialog.
 */
package app.belronex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import app.adapter.ViewClickListener;
import app.car.handlers.AnalyticsTouchListener;
import app.dialog.BaseBindingDialog;
import app.ui.binding.DialogMoreBillBinding;
import app.ui.listeners.ActionClickListener2;
import app.util.AppUtils;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public class MoreBillDialog extends BaseBindingDialog<DialogMoreBillBinding> {
    /**
     * Supplies the API used by save.
     */
    public final MainActivity activity2;

    public final InquiryHistory inquiryHistory;

    /**
     * Called with the inquiry ID by MoreBillConfirmCallback and MoreBillDismissCallback after they
     * dismiss the dialog.
     */
    public final Function1<Long, Unit> onDeleted;

    public static final int defaultPosition = 0;

    public MoreBillDialog(MainActivity mainActivity, InquiryHistory inquiryHistory, Function1<? super Long, Unit> function1) {
        super(mainActivity);
        // Only the history is null-checked. A null activity or onDeleted is stored as given.
        Intrinsics.checkNotNullParameter(inquiryHistory, "inquiryHistory");
        this.activity2 = mainActivity;
        this.inquiryHistory = inquiryHistory;
        // The cast narrows the accepted "? super Long" type to Long so the callbacks can invoke it
        // directly. The cast is unchecked at run time.
        this.onDeleted = (Function1<Long, Unit>) function1;
    }

    @Override
    public final Function1<LayoutInflater, DialogMoreBillBinding> getBindingInflater() {
        return MoreBillDialog.MoreBillBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogMoreBillBinding dialogMoreBillBinding = getBinding();
        AppCompatImageView billIconIv = dialogMoreBillBinding.billIconIv;
        InquiryHistory bill = this.inquiryHistory;

        // The icon comes from the history's type through AppUtils.getTypeIcon. The name field
        // starts with the stored description, and the switch starts with the stored favourite
        // flag.
        billIconIv.setImageResource(AppUtils.getTypeIcon(bill.getType()));
        boolean favorite = bill.getFavorite();
        SwitchCompat switchCompat = dialogMoreBillBinding.favSwitch;
        switchCompat.setChecked(favorite);
        dialogMoreBillBinding.billNameEt.setText(bill.getDescription());
        String idText = "شناسه: " + bill.getID();
        dialogMoreBillBinding.idTv.setText(idText);

        switchCompat.setOnTouchListener(new AnalyticsTouchListener(1));

        ClickActionListener clickListener = new ClickActionListener(0, this);
        dialogMoreBillBinding.closeIv.setOnClickListener(clickListener);

        ViewClickListener viewClickListener = new ViewClickListener(18, this, dialogMoreBillBinding);
        dialogMoreBillBinding.saveTv.setOnClickListener(viewClickListener);

        ActionClickListener2 actionListener = new ActionClickListener2(28, this);
        dialogMoreBillBinding.removeTv.setOnClickListener(actionListener);
    }

    /**
     * Saves the inquiry's new name and favourite flag (EditEndUserInquiryHistoryDetail); on success
     * the dialog closes and onDeleted gets the inquiry's ID.
     */
    public final void save(String name, boolean favorite) {
        ir.elrira.ayannetworking.api.AyanApi api = this.activity2.belronexApi;
        // Only the name and favourite flag come from the caller. The electronic flag and the ID
        // are copied from the stored history, so the edit targets the same entry.
        com.beldenia.ui.fragment.belronex.model.api.EditEndUserInquiryHistoryDetailInput input =
                new com.beldenia.ui.fragment.belronex.model.api.EditEndUserInquiryHistoryDetailInput(
                        name, this.inquiryHistory.getElectronic(), favorite, this.inquiryHistory.getID());
        // The status is built from an EditHistoryStatusHandler holding this dialog, and the
        // request uses the API's default base URL.
        new MoreBillSaveCall(api, ir.elrira.ayannetworking.api.AyanCallStatusKt.AyanCallStatus(
                new EditHistoryStatusHandler(this)), input, api.getDefaultBaseUrl()).invoke();
    }

    /**
     * Stateless function reference that inflates dialog_more_bill and binds its seven child views.
     * The single INSTANCE is shared by every dialog.
     */
    public static final class MoreBillBindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final MoreBillDialog.MoreBillBindingInflater INSTANCE = new MoreBillDialog.MoreBillBindingInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater p0 = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(p0, "p0");
            View inflate = p0.inflate(R.layout.dialog_more_bill, null, false);
            // id always holds the view currently being looked up. When a lookup returns null, the
            // nested checks fall through with id naming that first missing view. For example, a
            // missing closeIv leaves id at R.id.closeIv for the message.
            int id = R.id.billIconIv;
            AppCompatImageView billIconIv = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.billIconIv, inflate);
            if (billIconIv != null) {
                id = R.id.billNameEt;
                EditText billNameEt = (EditText) app.caller.ViewFinder.findChildViewById(R.id.billNameEt, inflate);
                if (billNameEt != null) {
                    id = R.id.closeIv;
                    AppCompatImageView closeIv = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.closeIv, inflate);
                    if (closeIv != null) {
                        id = R.id.favSwitch;
                        SwitchCompat favSwitch = (SwitchCompat) app.caller.ViewFinder.findChildViewById(R.id.favSwitch, inflate);
                        if (favSwitch != null) {
                            id = R.id.idTv;
                            TextView idTv = (TextView) app.caller.ViewFinder.findChildViewById(R.id.idTv, inflate);
                            if (idTv != null) {
                                id = R.id.removeTv;
                                TextView removeTv = (TextView) app.caller.ViewFinder.findChildViewById(R.id.removeTv, inflate);
                                if (removeTv != null) {
                                    id = R.id.saveTv;
                                    TextView saveTv = (TextView) app.caller.ViewFinder.findChildViewById(R.id.saveTv, inflate);
                                    if (saveTv != null) {
                                        // Reached only when all seven views exist. The root must
                                        // be a RelativeLayout or the cast fails.
                                        return new DialogMoreBillBinding((RelativeLayout) inflate, billIconIv, billNameEt, closeIv, favSwitch, idTv, removeTv, saveTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public MoreBillBindingInflater() {
            // Metadata for the reference: arity 1, owner DialogMoreBillBinding, and its static
            // inflate method given by name and JVM signature.
            super(1, DialogMoreBillBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogMoreBillBinding;", 0);
        }
    }
}
