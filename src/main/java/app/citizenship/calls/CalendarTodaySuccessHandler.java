/*
 * Shows today's Persian day name and formatted date from a successful CalendarToday response on
 * the citizenship screen.
 */
package app.citizenship.calls;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;
import app.ui.binding.CitizenshipLayoutBinding;

import com.beldenia.model.api.CalendarTodayOutput;

import kotlin.Unit;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringUtils;

public final class CalendarTodaySuccessHandler extends Lambda implements Function1 {
    public final CitizenshipLayoutBinding binding;

    @Override // Function1
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response or missing parameters leaves both texts untouched.
        if (response != null) {
            CalendarTodayOutput parameters = (CalendarTodayOutput) response.getParameters();
            if (parameters != null) {
                CitizenshipLayoutBinding citizenshipLayoutBinding = this.binding;
                // getPersian() is not null-checked, so parameters without it throw here.
                citizenshipLayoutBinding.dayTv.setText(parameters.getPersian().getDayString());
                AppCompatTextView appCompatTextView = citizenshipLayoutBinding.dateTv;
                // Marking the view selected is what an Android TextView needs before it scrolls
                // its text as a marquee.
                appCompatTextView.setSelected(true);
                // Dashes in the formatted date become slashes, so x-y-z is shown as x/y/z.
                appCompatTextView.setText(StringUtils.replace(parameters.getPersian().getDateFormatted(), "-", "/"));
            }
        }
        return Unit.INSTANCE;
    }

    public CalendarTodaySuccessHandler(CitizenshipLayoutBinding citizenshipLayoutBinding) {
        super(1);
        this.binding = citizenshipLayoutBinding;
    }
}
