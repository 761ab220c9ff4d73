/*
 * Function applied to the estate info binding that fills its views from one EstateDetailOutput.
 * Text fields are set straight from the output, while area and floor go through String.valueOf.
 * The owner status goes through a code-to-label switch, and the location image is loaded only when
 * the output has one.
 */
package app.estate;

import com.beldenia.model.api.EstateDetailOutput;
import com.beldenia.ui.view.ZoomableImageViewClass;

import app.ui.binding.FragmentEstateInfoBinding;
import kotlin.jvm.functions.Function1;
import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EstateDetailViewBinder extends Lambda implements Function1 {
    public final EstateDetailOutput output;

    @Override
    public final Object invoke(Object $this$accessViews) {
        FragmentEstateInfoBinding fragmentEstateInfoBinding = (FragmentEstateInfoBinding) $this$accessViews;
        // A null or empty title counts as missing and is replaced by a fixed fallback label.
        boolean titleMissing = true;
        EstateDetailOutput estateDetailOutput = this.output;
        String title = estateDetailOutput.getTitle();
        if (title != null) {
            if (title.length() != 0) {
                titleMissing = false;
            }
        }
        String titleText = !titleMissing ? estateDetailOutput.getTitle() : "\u0646\u0627\u0645\u0634\u062e\u0635";
        fragmentEstateInfoBinding.titleTv.setText(titleText);
        fragmentEstateInfoBinding.addressTv.setText(estateDetailOutput.getAddress());
        fragmentEstateInfoBinding.areaTv.setText(String.valueOf(estateDetailOutput.getArea()));
        fragmentEstateInfoBinding.floorTv.setText(String.valueOf(estateDetailOutput.getFloor()));
        fragmentEstateInfoBinding.postalCodeTv.setText(estateDetailOutput.getPostalCode());
        // The code is cast to int and only 1, 2 and 3 set a label. Any other code leaves the owner
        // status text as it was, including a label left from an earlier call.
        switch ((int)estateDetailOutput.getOwnerStatusCode()) {
            case 1:
                fragmentEstateInfoBinding.ownerStatusTv.setText("\u0645\u0627\u0644\u06a9");
                break;
            case 2:
                fragmentEstateInfoBinding.ownerStatusTv.setText("\u0645\u0633\u062a\u0627\u062c\u0631");
                break;
            case 3:
                fragmentEstateInfoBinding.ownerStatusTv.setText("\u0648\u06a9\u06cc\u0644");
                break;
        }
        fragmentEstateInfoBinding.landIdTv.setText(estateDetailOutput.getLandID());
        String locationImage = estateDetailOutput.getLocationImage();
        if (locationImage != null) {
            ZoomableImageViewClass estateIv = fragmentEstateInfoBinding.estateIv;
            // Without a location image the image view is not touched; the last two arguments go to
            // the loader as they are.
            ViewUtils.loadImage(estateIv, locationImage, null, 6);
        }
        return Unit.INSTANCE;
    }

    public EstateDetailViewBinder(EstateDetailOutput output) {
        super(1);
        this.output = output;
    }
}
