/*
 * Extends the barcode library's CaptureManager so a scanned result goes to a caller-supplied
 * function. returnResult is overridden to pass each BarcodeResult to onResult instead of running
 * the base class's handling.
 */
package barcode;

import android.app.Activity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.journeyapps.barcodescanner.BarcodeResult;

public final class BarcodeCaptureManager extends CaptureManager {
    public final Function1<BarcodeResult, Unit> onResult;

    public BarcodeCaptureManager(Activity activity, DecoratedBarcodeView decoratedBarcodeView, Function1<BarcodeResult, Unit> onResult) {
        super(activity, decoratedBarcodeView);
        this.onResult = onResult;
    }


    @Override
    public final void returnResult(BarcodeResult rawResult) {
        this.onResult.invoke(rawResult);
    }


}
