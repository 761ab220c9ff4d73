/*
 * Tap handler for popular-subject rows: a non-null item goes to the dialog's onItemSelected, and
 * the dialog is then dismissed. The two numeric arguments are cast but not used, and a null item
 * does nothing.
 */
package app.dialog;

import com.beldenia.model.api.GardaLorServicesPopularSubjectsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SubjectClickHandler extends Lambda implements Function3 {
	public final PopularSubjectsDialog dialog;

	@Override
	public final Object invoke(final Object o, final Object o2, final Object o3) {
		final GardaLorServicesPopularSubjectsItem item = (GardaLorServicesPopularSubjectsItem) o;
		((Number) o2).intValue();
		((Number) o3).intValue();
		if (item != null) {
			final PopularSubjectsDialog dialog = this.dialog;
			dialog.onItemSelected.invoke(item);
			dialog.dismiss();
		}
		return Unit.INSTANCE;
	}

	public SubjectClickHandler(final PopularSubjectsDialog dialog) {
		super(3);
		this.dialog = dialog;
	}
}
