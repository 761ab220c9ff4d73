/*
 * Success handler that fills the dialog's list with the returned subjects. It reads the output
 * from the wrapped response, switches the RecyclerView to the default RTL grid, and attaches a
 * PracticalSubjectAdapter whose taps go to SubjectClickHandler.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PracticalSubjectAdapter;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsItem;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsOutput;
import databinding.DialogMostPracticalSubjectsBinding;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.media.RecyclerViewKt;

public final class PopularSubjectsResponseHandler extends Lambda implements Function1 {
	public final PopularSubjectsDialog dialog;

	@Override
	public final Object invoke(final Object o) {
		final WrappedPackage wrappedPackage = (WrappedPackage) o;
		final AyanResponse response = wrappedPackage.getResponse();
		// A missing response or missing parameters leaves the list without an adapter, and no
		// error is shown here.
		if (response != null) {
			final GardaLorServicesPopularSubjectsOutput parameters = (GardaLorServicesPopularSubjectsOutput) response.getParameters();
			if (parameters != null) {
				// The list is passed to the adapter exactly as returned, so a null or empty list
				// reaches it unchanged.
				final List<GardaLorServicesPopularSubjectsItem> list = parameters.getList();
				final PopularSubjectsDialog dialog = this.dialog;
				final RecyclerView rv = ((DialogMostPracticalSubjectsBinding) dialog.getBinding()).mostRepetitiveRv;
				RecyclerViewKt.setDefaultRtlGridLayout(rv);
				((DialogMostPracticalSubjectsBinding) dialog.getBinding()).mostRepetitiveRv.setAdapter(new PracticalSubjectAdapter(list, new SubjectClickHandler(dialog)));
			}
		}
		return Unit.INSTANCE;
	}

	public PopularSubjectsResponseHandler(final PopularSubjectsDialog dialog) {
		super(1);
		this.dialog = dialog;
	}
}
