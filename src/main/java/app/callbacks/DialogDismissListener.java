/*
 * Serves as the dismiss listener for two different dialogs, chosen by kind. The two captured
 * objects change meaning with kind: for 0 they are a splash activity and the class to go to next,
 * otherwise an info sheet and its input binding.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.beldenia.ui.activity.SplashActivity;

import app.ui.binding.ClearableInputBinding;
import app.ui.sheet.SenderRecieverInfoSheet;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public DialogDismissListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Kind 0 handles splash navigation and every other value handles the sheet; a first or
        // second that does not match the kind fails its cast.
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) first;
                Class cls = (Class) second;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                Intrinsics.checkParameterIsNotNull(cls, "$cls");
                // Navigation gets an ActivityStarter, which does the finish-and-start once
                // navigateTo invokes it.
                activity.navigateTo(cls, new ActivityStarter(activity));
                return;
            }
            default: {
                SenderRecieverInfoSheet sheet = (SenderRecieverInfoSheet) first;
                ClearableInputBinding binding = (ClearableInputBinding) second;
                Intrinsics.checkParameterIsNotNull(sheet, "this$0");
                Intrinsics.checkParameterIsNotNull(binding, "$this_apply");
                // String.valueOf turns a null text into "null" rather than failing.
                String firstText = String.valueOf(binding.firstInput.getText());
                String secondText = String.valueOf(binding.secondInput.getText());
                String thirdText = String.valueOf(binding.thirdInput.getText());
                Boolean checked = binding.checkBox.isChecked();
                // Reports the three texts and the check state in that order on every dismiss,
                // however the sheet was closed.
                sheet.resultCallback.invoke(firstText, secondText, thirdText, checked);
                return;
            }
        }
    }
}
