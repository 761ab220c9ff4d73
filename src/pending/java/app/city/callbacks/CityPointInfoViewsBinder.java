package app.city.callbacks;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.CityPointInfoOutput;

import app.ui.binding.AddressInfoBinding;

import app.functions.Function1;

import unnamed.ViewUtils;

/**
 * Shows the point-info result in the address views of the add-address screen.
 */
public final class CityPointInfoViewsBinder extends ka.j_2 implements Function1 {
    public final CityPointInfoOutput output;

    public CityPointInfoViewsBinder(CityPointInfoOutput cityPointInfoOutput) {
        super(1);
        this.output = cityPointInfoOutput;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressInfoBinding addressInfoBinding = (AddressInfoBinding) obj;
        AppCompatTextView appCompatTextView = addressInfoBinding.addressTitleTv;
        // Both views are made visible before any text is set, and they stay visible afterwards.
        ViewUtils.makeVisible(appCompatTextView);
        TextView addressTextView = addressInfoBinding.addressTv;
        ViewUtils.makeVisible(addressTextView);
        CityPointInfoOutput cityPointInfoOutput = this.output;
        // The text is the fixed prefix, then district, area, street type and street name. District
        // 5, area A, type T and name N give "… 5 - A - T N", and a null part prints as "null".
        addressTextView.setText("منطقه " + cityPointInfoOutput.getDistrict() + " - " + cityPointInfoOutput.getAreaName() + " - " + cityPointInfoOutput.getStreetType() + " " + cityPointInfoOutput.getStreetName());
        return y9.k_2.a;
    }
}
