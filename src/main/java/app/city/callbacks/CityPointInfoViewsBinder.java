/*
 * Fills the address info views from a CityPointInfoOutput. It reveals the title and address text
 * views, then writes one line built from district, area name, street type and street name.
 */
package app.city.callbacks;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.CityPointInfoOutput;

import app.ui.binding.AddressInfoBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CityPointInfoViewsBinder extends Lambda implements Function1 {
    public final CityPointInfoOutput output;

    public CityPointInfoViewsBinder(CityPointInfoOutput cityPointInfoOutput) {
        super(1);
        this.output = cityPointInfoOutput;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressInfoBinding addressInfoBinding = (AddressInfoBinding) obj;
        AppCompatTextView appCompatTextView = addressInfoBinding.addressTitleTv;
        // Both views are made visible before the text is set, so the address line shows as soon as
        // this binder runs.
        ViewUtils.makeVisible(appCompatTextView);
        TextView addressTextView = addressInfoBinding.addressTv;
        ViewUtils.makeVisible(addressTextView);
        CityPointInfoOutput cityPointInfoOutput = this.output;
        // Example: a fixed prefix, then district 5, area A, type T and name N gives prefix + "5 -
        // A - T N". A null field shows as the text "null".
        addressTextView.setText("منطقه " + cityPointInfoOutput.getDistrict() + " - " + cityPointInfoOutput.getAreaName() + " - " + cityPointInfoOutput.getStreetType() + " " + cityPointInfoOutput.getStreetName());
        return Unit.INSTANCE;
    }
}
