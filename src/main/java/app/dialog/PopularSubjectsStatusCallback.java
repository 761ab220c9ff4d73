/*
 * Configures the call status for the dialog's request by registering a
 * PopularSubjectsResponseHandler, bound to the same dialog, as its success handler.
 */
package app.dialog;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopularSubjectsStatusCallback extends Lambda implements Function1 {
	public final PopularSubjectsDialog dialog;

	@Override
	public final Object invoke(final Object o) {
		final AyanCallStatus status = (AyanCallStatus) o;
		status.success(new PopularSubjectsResponseHandler(dialog));
		return Unit.INSTANCE;
	}

	public PopularSubjectsStatusCallback(final PopularSubjectsDialog dialog) {
		super(1);
		this.dialog = dialog;
	}
}
