/*
 * Wires the click listeners of the technical-inspection booking screen when invoked with its
 * binding, which is the receiver of an accessViews block. The info and back buttons use
 * ViewClickListener2 with codes 10 and 11. The day and time controls each get an icon listener and
 * a layout listener, built from the fragment and binding and told apart by a trailing 0 for day
 * and 1 for time. Submit uses ActionClickListener with code 25.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.callbacks.ActionClickListener;

import app.signup.ViewClickListener2;

import app.ui.binding.BookTechnicalInspectionBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BookingViewsBinder extends Lambda implements Function1 {
    public final BookTechnicalInspectionFragment fragment;

    @Override
    public final Object invoke(Object hasTPD) {
        BookTechnicalInspectionBinding binding = (BookTechnicalInspectionBinding) hasTPD;
        // A null binding throws here, before any listener is set.
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");

        // The info listener is built from the binding only, not the fragment.
        ViewClickListener2 bookingViewsBinder = new ViewClickListener2(10, binding);
        binding.infoBtn.setOnClickListener(bookingViewsBinder);

        BookTechnicalInspectionFragment fragment = this.fragment;
        // The icon and the whole layout get separate listener classes, so a tap on either the day
        // icon or the day row is handled.
        BookTechnicalInspectionClickListener bookTechnicalInspectionClickListener = new BookTechnicalInspectionClickListener(fragment, binding, 0);
        binding.dayIcon.setOnClickListener(bookTechnicalInspectionClickListener);

        BookTechnicalInspectionPickerClickListener bookTechnicalInspectionPickerClickListener = new BookTechnicalInspectionPickerClickListener(fragment, binding, 0);
        binding.dayLayout.setOnClickListener(bookTechnicalInspectionPickerClickListener);

        // The back listener receives the fragment rather than the binding.
        ViewClickListener2 viewClickListener2 = new ViewClickListener2(11, fragment);
        binding.backBtn.setOnClickListener(viewClickListener2);

        // Same classes as the day controls, with flag 1 in place of 0 for the time controls.
        BookTechnicalInspectionClickListener bookTechnicalInspectionClickListener2 = new BookTechnicalInspectionClickListener(fragment, binding, 1);
        binding.timeIcon.setOnClickListener(bookTechnicalInspectionClickListener2);

        BookTechnicalInspectionPickerClickListener bookTechnicalInspectionPickerClickListener2 = new BookTechnicalInspectionPickerClickListener(fragment, binding, 1);
        binding.timeLayout.setOnClickListener(bookTechnicalInspectionPickerClickListener2);

        // Submit is the one listener given both the binding and the fragment.
        ActionClickListener actionClickListener = new ActionClickListener(25, binding, fragment);
        binding.submitBtn.setOnClickListener(actionClickListener);

        return Unit.INSTANCE;
    }

    /**
     * Only the fragment is kept; a new binding arrives with each invoke.
     */
    public BookingViewsBinder(BookTechnicalInspectionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
