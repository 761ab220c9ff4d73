/*
 * Builds the address-selection sheet's binding. It inflates the layout unattached, requires the
 * address RecyclerView and the confirm button, and wraps them with the LinearLayout root. A
 * missing view raises an exception that names it.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectAddressBinding;
import com.beldenia.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SelectAddressInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance, returned by SelectAddressSheet.getInflater.
     */
    public static final SelectAddressInflater INSTANCE = new SelectAddressInflater();

    public SelectAddressInflater() {
        // Reference metadata only; invoke does not call the named method.
        super(1, SelectAddressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectAddressBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View view = inflater.inflate(R.layout.bottom_sheet_select_address, null, false);

        // Every required view must be present, otherwise the missing one is reported
        int i = R.id.addressRv;
        RecyclerView recyclerView = (RecyclerView) app.caller.ViewFinder.findChildViewById(i, view);
        if (recyclerView != null) {
            i = R.id.confirmBtn;
            AppCompatButton button = (AppCompatButton) app.caller.ViewFinder.findChildViewById(i, view);
            if (button != null) {
                // The layout root must be a LinearLayout. The binding takes the button before the
                // RecyclerView, the reverse of the lookup order.
                return new SelectAddressBinding((LinearLayout) view, button, recyclerView);
            }
        }
        // i still holds the ID that failed: if the RecyclerView is found and the button is absent,
        // it is R.id.confirmBtn.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
