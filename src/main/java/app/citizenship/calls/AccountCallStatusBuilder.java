package app.citizenship.calls;

import app.ui.binding.CitizenshipLayoutBinding;
import com.beldenia.model.api.AccountFinancialInfoOutput;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the home's AccountFinancialInfo call status: the wallet credit goes into the header next
 * to the wallet icon, state changes drive the progress bar, and a failure leaves the label as it was.
 */
public final class AccountCallStatusBuilder extends Lambda<Unit> implements Function1<AyanCallStatus<Object>, Unit> {
    public final CitizenshipLayoutBinding binding;

    public AccountCallStatusBuilder(CitizenshipLayoutBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(AyanCallStatus<Object> callStatus) {
        callStatus.success(wrappedPackage -> {
            AyanResponse<?> response = ((WrappedPackage<?, ?>) wrappedPackage).getResponse();
            if (response != null && response.getParameters() instanceof AccountFinancialInfoOutput) {
                binding.creditAmountTv.setText(((AccountFinancialInfoOutput) response.getParameters()).getCreditAmount());
            }
            return Unit.INSTANCE;
        });
        callStatus.changeStatus(new ProgressBarStateHandler(binding));
        callStatus.failure(SilentFailureHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
