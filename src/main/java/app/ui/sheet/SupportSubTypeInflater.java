/*
 * Inflates the support sub-type layout and returns a RecyclerListBinding, as a Kotlin function
 * reference usable from getInflater. subtypeRv is found first, then titleTv; the first missing one
 * ends inflation with a NullPointerException naming its resource.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.ui.binding.RecyclerListBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SupportSubTypeInflater
	extends FunctionReferenceImpl implements Function1 {

	final public static SupportSubTypeInflater INSTANCE = new SupportSubTypeInflater();

	public SupportSubTypeInflater() {
		super(1, RecyclerListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSupportSubTypeBinding;", 0);
	}

	@Override public final Object invoke(final Object o1) {
		final LayoutInflater inflater = (LayoutInflater) o1;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		final View inflate = inflater.inflate(R.layout.bottom_sheet_support_sub_type, null, false);
		// id of the view looked up last, reported when it is missing
		int missingId = R.id.subtypeRv;
		final RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.subtypeRv, inflate);
		if (recyclerView != null) {
			missingId = R.id.titleTv;
			// titleTv must exist but is not stored; the binding keeps the LinearLayout root and
			// the recycler view, and a root of another type fails the cast.
			if ((AppCompatTextView) ViewFinder.find(R.id.titleTv, inflate) != null) {
				return new RecyclerListBinding((LinearLayout) inflate, recyclerView);
			}
		}
		final String resourceName = inflate.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
