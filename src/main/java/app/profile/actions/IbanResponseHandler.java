/*
 * Updates the profile screen's IBAN views from a finished call's WrappedPackage. When the response
 * carries AccountIndividualIbanOutput parameters, it writes the IBAN into shebaTv, hides the add
 * button, and shows the edit icon and the text.
 */
package app.profile.actions;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.AccountIndividualIbanOutput;

import app.ui.binding.ProfileBinding;
import unnamed.ViewUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

	public final class IbanResponseHandler extends Lambda implements Function1 {
	    public IbanResponseHandler(ProfileBinding profileBinding) {
	        super(1);
	        this.binding = profileBinding;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        WrappedPackage it = (WrappedPackage) obj;
	        Intrinsics.checkNotNullParameter(it, "it");
	        AyanResponse response = it.getResponse();
	        // A missing response or missing parameters leaves every view as it was. The cast
	        // expects AccountIndividualIbanOutput and throws ClassCastException for any other
	        // parameter type.
	        if (response != null) {
	            AccountIndividualIbanOutput parameters = (AccountIndividualIbanOutput) response.getParameters();
	            if (parameters != null) {
	                // The text is set before the views are toggled, so the IBAN is already in
	                // place when shebaTv becomes visible.
	                binding.shebaTv.setText(parameters.getIbanValue());
	                AppCompatButton appCompatButton = binding.addShebaBtn;
	                Intrinsics.checkNotNullExpressionValue(appCompatButton, "addShebaBtn");
	                ViewUtils.hide(appCompatButton);
	                AppCompatImageView appCompatImageView = binding.shebaEditIv;
	                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "shebaEditIv");
	                ViewUtils.show(appCompatImageView);
	                AppCompatTextView appCompatTextView = binding.shebaTv;
	                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "shebaTv");
	                ViewUtils.show(appCompatTextView);
	            }
	        }
	        return Unit.INSTANCE;
	    }

	    /**
	     * Binding of the profile layout whose views are updated; set once in the constructor.
	     */
	    public final ProfileBinding binding;
	}
