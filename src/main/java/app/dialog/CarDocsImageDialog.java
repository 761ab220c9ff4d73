/*
 * Dialog that shows one image given as a base64 string and attaches a listener to closeTv. The
 * string is stored at construction and drawn into imageIv in onCreate through AppUtils.loadBase64.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CarDocsImageBinding;
import app.ui.listeners.ActionClickListener2;
import app.util.AppUtils;

public final class CarDocsImageDialog extends BaseBindingDialog<CarDocsImageBinding> {
    public final String base64Image;

    public CarDocsImageDialog(Context context, String base64Image) {
        super(context);
        // A null string fails at once with NullPointerException naming base64, before the dialog
        // is shown.
        Intrinsics.checkNotNullParameter(base64Image, "base64");
        this.base64Image = base64Image;
    }

    @Override
    public final Function1<LayoutInflater, CarDocsImageBinding> getBindingInflater() {
        return CarDocsImageDialog$bindingInflater$1.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CarDocsImageBinding binding = getBinding();
        AppCompatImageView imageView = binding.imageIv;
        // Throws if the binding's imageIv is null, so loadBase64 always receives a view.
        Intrinsics.checkNotNullExpressionValue(imageView, "imageIv");
        AppUtils.loadBase64(imageView, this.base64Image);
        // The listener is built with index 8 and this dialog.
        binding.closeTv.setOnClickListener(new ActionClickListener2(8, this));
    }
}
