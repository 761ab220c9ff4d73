package app.profile.actions;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.AccountIndividualIbanOutput;

import app.ui.binding.ProfileBinding;
import app.views.ViewUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

	/**
	 * Shows the returned IBAN and switches the row from its add button to the edit icon.
	 */
	public final class IbanResponseHandler extends ka.j_2 implements Function1 {
	    public IbanResponseHandler(ProfileBinding profileBinding) {
	        super(1);
	        this.binding = profileBinding;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        WrappedPackage it = (WrappedPackage) obj;
	        ka.i_2.f("it", it);
	        AyanResponse response = it.getResponse();
	        // A missing response or missing parameters leaves every view unchanged.
	        if (response != null) {
	            AccountIndividualIbanOutput parameters = (AccountIndividualIbanOutput) response.getParameters();
	            if (parameters != null) {
	                binding.shebaTv.setText(parameters.getIbanValue());
	                AppCompatButton appCompatButton = binding.addShebaBtn;
	                ka.i_2.e("addShebaBtn", appCompatButton);
	                ViewUtils.hide(appCompatButton);
	                AppCompatImageView appCompatImageView = binding.shebaEditIv;
	                ka.i_2.e("shebaEditIv", appCompatImageView);
	                ViewUtils.show(appCompatImageView);
	                AppCompatTextView appCompatTextView = binding.shebaTv;
	                ka.i_2.e("shebaTv", appCompatTextView);
	                ViewUtils.show(appCompatTextView);
	            }
	        }
	        return y9.k_2.a;
	    }

	    public final ProfileBinding binding;
	}
