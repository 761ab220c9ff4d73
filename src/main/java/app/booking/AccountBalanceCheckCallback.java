/*
 * Checks whether the wallet credit in an account-financial-info response covers the days selected
 * in a BookingPlanFragment. It sums the amounts of the fragment's selected days and compares the
 * total with the number at the start of the credit text. If the credit is enough, the
 * onEnoughCredit action runs. Otherwise a YesNoDialog offers an OpenWalletAction carrying the
 * shortage. A credit text without a fixed marker substring gets an error message instead, and a
 * null response or null parameters do nothing.
 */
package app.booking;

import com.beldenia.model.api.AccountFinancialInfoOutput;
import com.beldenia.model.api.Day;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.dialog.YesNoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class AccountBalanceCheckCallback extends Lambda implements Function1 {
    public final BookingPlanFragment fragment;
    /**
     * Runs only when the credit is at least the total of the selected days.
     */
    public final Function0<Unit> onEnoughCredit;

    public AccountBalanceCheckCallback(BookingPlanFragment bookingPlanFragment, Function0<Unit> function0) {
        super(1);
        this.fragment = bookingPlanFragment;
        this.onEnoughCredit = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountFinancialInfoOutput output = (AccountFinancialInfoOutput) response.getParameters();
            if (output != null) {
                // The credit text is treated as a number, a space, then a marker; this
                // case-sensitive contains check decides whether the number is parsed at all.
                boolean inRial = StringsKt.contains(output.getCreditAmount(), "\u0631\u06cc\u0627\u0644", false);
                BookingPlanFragment bookingPlanFragment = this.fragment;
                if (inRial) {
                    long total = 0L;
                    for (Day day : bookingPlanFragment.selectedDays) {
                        total += day.getAmount();
                    }
                    // Only the text before the first space is parsed. Example: credit 50000
                    // followed by the marker, with days of 20000 and 40000, gives a total of 60000
                    // > 50000, so the else branch runs. Long.parseLong throws
                    // NumberFormatException if that text is not an integer.
                    if (total <= Long.parseLong((String) StringsKt.split(output.getCreditAmount(), new String[]{" "}, false, 0).get(0))) {
                        onEnoughCredit.invoke();
                    } else {
                        long sum = 0L;
                        for (Day day : bookingPlanFragment.selectedDays) {
                            sum += day.getAmount();
                        }
                        // Amount missing from the wallet to pay for the selected days.
                        long shortage = sum - Long.parseLong(StringsKt.substringBefore(output.getCreditAmount(), " ", output.getCreditAmount()));
                        // In the example the shortage is 60000 - 50000 = 10000. It goes to
                        // OpenWalletAction and, formatted by ViewUtils.formatAmount, into the
                        // parenthesised button label.
                        new YesNoDialog(bookingPlanFragment.getMainActivity(),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a.",
                                new OpenWalletAction(bookingPlanFragment, shortage),
                                "\u0645\u0648\u062c\u0648\u062f\u06cc \u0646\u0627\u06a9\u0627\u0641\u06cc",
                                "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f\u06cc("
                                + ViewUtils.formatAmount(shortage) + ")", "\u0627\u0646\u0635\u0631\u0627\u0641", null, 64).show();
                    }
                } else {
                    // Reached when the marker is absent: the fragment shows a fixed message and
                    // onEnoughCredit is not called.
                    bookingPlanFragment.showMessage("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
