/*
 * Configures an AyanCallStatus when the Kotlin runtime calls it with one argument: it installs a
 * PriceResponseHandler, built from the held view binding and fragment, as the status's success
 * handler, then returns Unit.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import app.ui.binding.BookTechnicalInspectionBinding;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BookTechnicalInspectionSuccessHandler extends Lambda implements Function1 {
    public final BookTechnicalInspectionFragment fragment;
    /**
     * Holds the view binding, not a handler; it goes to PriceResponseHandler together with the
     * fragment.
     */
    public final BookTechnicalInspectionBinding handler;

    @Override
    public final Object invoke(Object o) {
        AyanCallStatus status = (AyanCallStatus) o;
        BookTechnicalInspectionFragment fragment = this.fragment;
        BookTechnicalInspectionBinding binding = this.handler;
        status.success(new PriceResponseHandler(binding, fragment));
        return Unit.INSTANCE;
    }

    public BookTechnicalInspectionSuccessHandler(BookTechnicalInspectionBinding bookTechnicalInspectionBinding, BookTechnicalInspectionFragment bookTechnicalInspectionFragment) {
        super(1);
        this.fragment = bookTechnicalInspectionFragment;
        this.handler = bookTechnicalInspectionBinding;
    }
}
