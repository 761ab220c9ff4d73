/*
 * Enables the submit button of the car park time and plate form only when every required choice
 * has been made. The duration choice comes from the constructor, and the form views come from the
 * binding it is applied to.
 */
package app.car.handlers;

import android.view.View;

import app.ui.TextChecker;
import app.ui.binding.CarParkTimePlateBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FormFieldsValidator extends Lambda implements Function1 {
    public final String durationChoice;

    public FormFieldsValidator(String str) {
        super(1);
        this.durationChoice = str;
    }

    @Override
    public final Object invoke(Object views) {
        Intrinsics.checkNotNullParameter((CarParkTimePlateBinding) views, "$this$accessViews");

        // All four tests must hold. The duration must differ from the first fixed string, the
        // province and type texts must each differ from the second fixed string, and the plate
        // text must not be empty. If any one test fails, the button is disabled.
        boolean canSubmit = !Intrinsics.areEqual(durationChoice, "\u0646\u06cc\u0645 \u0633\u0627\u0639\u062a")
                && !TextChecker.textEquals(((CarParkTimePlateBinding) views).provinceTv, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")
                && !TextChecker.textEquals(((CarParkTimePlateBinding) views).plateTv, "")
                && !TextChecker.textEquals(((CarParkTimePlateBinding) views).typeTv, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        View view = ((CarParkTimePlateBinding) views).submitBtn;

        boolean submitEnabled = canSubmit;
        view.setEnabled(submitEnabled);
        return Unit.INSTANCE;
    }
}
