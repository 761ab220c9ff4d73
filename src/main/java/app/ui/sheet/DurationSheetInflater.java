/*
 * Inflates the duration-selection layout and returns a LinearRecyclerBinding, as a Kotlin function
 * reference usable from getInflater. Required views are looked up one by one; the first missing
 * one ends inflation with a NullPointerException naming its resource.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.ui.binding.LinearRecyclerBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DurationSheetInflater
	extends FunctionReferenceImpl implements Function1 {

	final public static DurationSheetInflater INSTANCE = new DurationSheetInflater();

	public DurationSheetInflater() {
		super(1, LinearRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectDurationBinding;", 0);
	}

	@Override public final Object invoke(final Object o1) {
		final LayoutInflater inflater = (LayoutInflater) o1;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		final View inflate = inflater.inflate(R.layout.bottom_sheet_select_duration, null, false);
		// id of the view looked up last, reported when it is missing
		int missingId = R.id.durationRv;
		// The recycler view is checked first, then titleTv, so the error names whichever was
		// missing first.
		final RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.durationRv, inflate);
		if (recyclerView != null) {
			missingId = R.id.titleTv;
			// titleTv must exist but is not stored; the binding keeps only the LinearLayout root
			// and the recycler view, and a root of another type fails the cast.
			if ((AppCompatTextView) ViewFinder.find(R.id.titleTv, inflate) != null) {
				return new LinearRecyclerBinding((LinearLayout) inflate, recyclerView);
			}
		}
		final String resourceName = inflate.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
