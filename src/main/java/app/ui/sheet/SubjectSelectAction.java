/*
 * Kotlin function that forwards a selected subject and its long id to a SubjectSearchSheet's
 * onSubjectSelected callback and then closes that sheet.
 */
package app.ui.sheet;

import com.beldenia.model.api.Subject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubjectSelectAction
	extends Lambda implements Function2 {

	final public SubjectSearchSheet sheet;

	public SubjectSelectAction(
		final SubjectSearchSheet sheet) {
		super(2);
		this.sheet = sheet;
	}

	@Override public final Object invoke(final Object o1, final Object o2) {
		final long longValue = ((Number) o1).longValue();
		final Subject subject = (Subject) o2;
		// Fails on a null subject before the callback or dismissal runs.
		Intrinsics.checkNotNullParameter(subject, "subject");
		final SubjectSearchSheet sheet = this.sheet;
		// Callback runs before dismiss, so the sheet is still open while the selection is handled.
		sheet.onSubjectSelected.invoke(longValue, subject);
		sheet.dismiss();
		return Unit.INSTANCE;
	}
}
