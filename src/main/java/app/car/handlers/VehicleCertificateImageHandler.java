/*
 * Handles the ownership-certificate image reply on the vehicle-details screen. When the wrapped
 * response carries parameters, it changes the binding's action text and stores the image's Base64
 * string in the fragment's title field.
 */
package app.car.handlers;

import com.beldenia.model.api.VehicleOwnershipCertificateImageGetOutput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VehicleCertificateImageHandler extends Lambda implements Function1 {
  public final VehicleDetailsFragment fragment;

  public VehicleCertificateImageHandler(VehicleDetailsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final Object invoke(Object value) {
    WrappedPackage wrappedPackage = (WrappedPackage)value;
    Intrinsics.checkNotNullParameter(wrappedPackage, "it");
    AyanResponse response = wrappedPackage.getResponse();
    // A missing response or missing parameters leaves the action text and title unchanged.
    if(response != null) {
      VehicleOwnershipCertificateImageGetOutput parameters = (VehicleOwnershipCertificateImageGetOutput)response.getParameters();
      if(parameters != null) {
        VehicleDetailsFragment detailsFragment = fragment;
        VehicleDetailsFragment.getBinding(detailsFragment).actionText.setText("مشاهده");
        // The image is kept as the Base64 string from the reply, without decoding, in the title
        // field.
        detailsFragment.title = parameters.getImageBase64();
      }
    }
    return Unit.INSTANCE;
  }
}
