/*
 * Bottom sheet that shows one square's name, address and product types, inflated through
 * SquareInfoInflater. populate writes the labelled texts through AppUtils.applySpan and routes
 * taps on the navigation row to a ClickDispatcher that holds this sheet and can reach onClick.
 */
package app.ui.sheet;

import android.text.SpannableString;
import android.view.LayoutInflater;

import app.ui.binding.SquareInfoBinding;
import app.ui.listeners.ClickDispatcher;
import app.util.AppUtils;

import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.fruit_markets.OpenInMapsAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.belrotro.core.LngLat;

import kotlin.Unit;

public final class SquareInfoSheet extends BindingBottomSheet<SquareInfoBinding> {
	public static final int DEFAULT_TYPE = 0;
	public final String address;
	public final Function1<LngLat, Unit> onClick;
	public final String title;
	public final String lng;
	public final String lat;
	public final String productTypes;

	public SquareInfoSheet(MainActivity activity, String title, String address,String productTypes, String lng, String lat, OpenInMapsAction onClick) {
		super(activity);
		// Construction fails if lng or lat is null; the other strings are not checked.
		Intrinsics.checkNotNullParameter(lng, "lng");
		Intrinsics.checkNotNullParameter(lat, "lat");
		this.title = title;
		this.address = address;
		this.productTypes = productTypes;
		this.lng =lng;
		this.lat =lat;
		this.onClick = onClick;
	}

	@Override public final Function1<LayoutInflater, SquareInfoBinding> getInflater() {
		return SquareInfoInflater.INSTANCE;
	}

	@Override public final void populate() {
		SquareInfoBinding binding = getBinding();
		binding.nameTv.setSelected(true);
		binding.nameTv.setText(this.title);
		// Java string concatenation turns a null address into the text "null" after the label;
		// applySpan gets a different numeric argument for each label.
		SpannableString spannableString = AppUtils.applySpan(new SpannableString("آدرس: " + this.address),5 );
		binding.addressTv.setText(spannableString);
		SpannableString productWithDescription = AppUtils.applySpan(new SpannableString("تنوع محصولات: " + this.productTypes),13 );
		binding.productTv.setText(productWithDescription);
		// The dispatcher receives this sheet and the code 5.
		ClickDispatcher clickDispatcher = new ClickDispatcher(5, this);

		binding.navigationLl.setOnClickListener(clickDispatcher);
	}
}
