/*
 * A bottom sheet lists subjects grouped by category and filters them as the user types. populate
 * sets up the list with a SubjectAdapter whose selection action passes the category ID and subject
 * to onSubjectSelected, then dismisses the sheet. Each text change rebuilds the categories with
 * only the matching subjects, drops empty ones and swaps the adapter's lists.
 */
package app.ui.sheet

import android.content.Context
import android.view.LayoutInflater
import app.adapter.SubjectAdapter
import app.caller.onTextChanged
import util.setup
import app.ui.binding.SearchableSheetBinding
import text.containsText
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesItem
import com.beldenia.model.api.Subject

class SubjectSearchSheet(
	context: Context,
	private val categories: ArrayList<GardaLorServicesSubjectCategoriesItem>,
	@JvmField val onSubjectSelected: (categoryId: Long, subject: Subject) -> Unit,
) : TitleBottomSheetDialog(context, "موضوع") {
	override fun getInflater() = inflater

	/**
	 * The JVM getter is renamed so it does not clash with the getInflater() override above.
	 */
	@get:JvmName("sheetInflater")
	val inflater: Function1<LayoutInflater, SearchableSheetBinding>
		get() = BindingInflater

	override fun populate() {
		super.populate()
		binding.topicRecycler.setup()
		binding.topicRecycler.adapter =
			SubjectAdapter(categories, app.ui.sheet.SubjectSelectAction(this))
		binding.searchEditText.onTextChanged { text ->
			val categories = categories.map {
				val id = it.ID
				val name = it.name
				val subjects = it.subjects
				val correspondingSubjects = subjects.filter { subject ->
					subject.name.containsText(text)
				}
				GardaLorServicesSubjectCategoriesItem(id, name, correspondingSubjects)
			}
			// Categories left without matching subjects are hidden
			val nonEmptyCategories = categories.filter { it.subjects.isNotEmpty() }
			(binding.topicRecycler.adapter as SubjectAdapter)
				.apply {
					// Both adapter lists are replaced together before the full redraw.
					this.items = nonEmptyCategories
					this.currentList = nonEmptyCategories
				}
				.notifyDataSetChanged()
		}
	}

	private class SubjectSelectAction(
		private val sheet: SubjectSearchSheet,
	) : (GardaLorServicesSubjectCategoriesItem, Subject) -> Unit {

		override fun invoke(
			category: GardaLorServicesSubjectCategoriesItem,
			subject: Subject,
		) {
			sheet.onSubjectSelected(category.ID, subject)
			// The callback runs before the sheet closes.
			sheet.dismiss()
		}
	}

	private object BindingInflater :
		Function1<LayoutInflater, SearchableSheetBinding> by SearchableSheetBinding::inflate
}
