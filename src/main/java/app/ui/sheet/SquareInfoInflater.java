/*
 * Inflates the square info layout and returns a SquareInfoBinding, as a Kotlin function reference
 * usable from getInflater. Eight views are looked up in a fixed order, each only after the
 * previous one was found. The first missing view ends inflation with a NullPointerException naming
 * its resource; when all are present, only some of them go into the binding.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import app.ui.binding.SquareInfoBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SquareInfoInflater extends FunctionReferenceImpl implements Function1 {

	final public static SquareInfoInflater INSTANCE = new SquareInfoInflater();

	public SquareInfoInflater() {
		super(1, SquareInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetMeydanInfoBinding;", 0);
	}

	@Override public final Object invoke(final Object o1) {
		final LayoutInflater inflater = (LayoutInflater) o1;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		final View inflate = inflater.inflate(R.layout.bottom_sheet_meydan_info, null, false);
		// id of the view looked up last, reported when it is missing
		int missingId = R.id.addressTv;
		// Each successful lookup moves missingId to the next view, so a missing nameTv, for
		// example, leaves missingId at nameTv for the message.
		final AppCompatTextView addressTv2 = (AppCompatTextView) ViewFinder.find(R.id.addressTv, inflate);
		if (addressTv2 != null) {
			missingId = R.id.blackMarkerIv;
			final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.blackMarkerIv, inflate);
			if (appCompatImageView != null) {
				missingId = R.id.greyDivider;
				final View find = ViewFinder.find(R.id.greyDivider, inflate);
				if (find != null) {
					missingId = R.id.nameTv;
					final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.nameTv, inflate);
					if (appCompatTextView != null) {
						missingId = R.id.navigationLl;
						final LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.navigationLl, inflate);
						if (linearLayout != null) {
							missingId = R.id.phoneIv;
							final AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(R.id.phoneIv, inflate);
							if (imageView != null) {
								missingId = R.id.productTv;
								final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.productTv, inflate);
								if (appCompatTextView2 != null) {
									missingId = R.id.stationMarkerIv;
									final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(R.id.stationMarkerIv, inflate);
									if (appCompatImageView2 != null) {
										// blackMarkerIv, greyDivider, phoneIv and stationMarkerIv
										// must exist but are not stored; the root must be a
										// RelativeLayout or the cast fails.
										return new SquareInfoBinding((RelativeLayout) inflate, addressTv2, appCompatTextView, linearLayout, appCompatTextView2);
									}
								}
							}
						}
					}
				}
			}
		}
		final String resourceName = inflate.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
