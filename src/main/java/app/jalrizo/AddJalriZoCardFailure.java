/*
 * Handles a failed add-card call for AddJalriZoCardFragment. It copies the failure's message into
 * the main activity's error dialog and then shows that dialog. The activity's errorDialog field is
 * read again at each step, so when it is null both steps are skipped without error.
 */
package app.jalrizo;

import android.app.Dialog;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import app.dialog.ErrorDialog;

import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddJalriZoCardFailure extends Lambda implements Function1 {
    public final /* synthetic */ AddJalriZoCardFragment this$0;
    public AddJalriZoCardFailure(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.this$0 = addJalriZoCardFragment;
    }
    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        AddJalriZoCardFragment addJalriZoCardFragment = this.this$0;
        ErrorDialog errorDialog = addJalriZoCardFragment.getMainActivity().errorDialog;
        if (errorDialog != null) {
            String failureMessage = failure.getFailureMessage();
            // A null failure message throws here, before the dialog's message is changed.
            Intrinsics.checkNotNullParameter(failureMessage, "<set-?>");
            errorDialog.message = failureMessage;
        }
        Dialog dialog = addJalriZoCardFragment.getMainActivity().errorDialog;
        // True only when the dialog exists and is not already showing, so a second failure does
        // not call show while the dialog is visible.
        if ((dialog == null || dialog.isShowing()) ? false : true) {
            Dialog dialog2 = addJalriZoCardFragment.getMainActivity().errorDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
