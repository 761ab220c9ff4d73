/*
 * Edits an estate's postal code, address, title and ownership type, where ownership is a list of
 * three fixed choices with codes 1 to 3. onViewReady first installs an adapter with no choice
 * selected, then copies the fields into the views, and when ownershipType is 1, 2 or 3 it replaces
 * the list with one in which that entry is flagged. Then EditEstateInfoBinder is handed this
 * fragment. Because the fields are read only in onViewReady, the caller has to set them before the
 * view is ready.
 */
package com.beldenia.ui.fragment.estate

import app.adapter.OwnershipTypeAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.OwnershipType
import app.ui.binding.FragmentEditEstateInfoBinding
import app.estate.EditEstateInfoBinder
import listeners.OwnershipSelectListener
import util.setupLayoutManager

class EditEstateInfoFragment() : BaseFragment<FragmentEditEstateInfoBinding>() {

    override fun onViewReady() {
        // The layout manager is set up before the adapter is attached to the list.
        mainBinding.ownershipRv.run {
            setupLayoutManager()
            // Starts with all three choices unflagged, so nothing is selected unless ownershipType
            // matches below. The listener receives this fragment.
            adapter = OwnershipTypeAdapter(
                arrayListOf(
                    OwnershipType(
                        "مالک هستم",
                        1,
                        false
                    ),
                    OwnershipType(
                        "مستاجر هستم",
                        2,
                        false
                    ),
                    OwnershipType(
                        "وکالت ملک دارم",
                        3,
                        false
                    )
                ),
                OwnershipSelectListener(this@EditEstateInfoFragment)
            )
        }
        // Each field is written to its view only when it is non-null, so a null field leaves the
        // view as the layout inflated it.
        accessViews {
            postalCode?.let { code ->
                postalCodeEdt.setText(code)
            }
            address?.let { text ->
                addressTv.text = text
            }
            estateTitle?.let { text ->
                titleEdt.setText(text)
            }
            // The Long is turned into an Int. A null value, or any value other than 1, 2 or 3,
            // matches no branch, and the unselected list from above stays in place.
            when (ownershipType?.toInt()) {
                // Each branch builds a new list of the same three codes in the same order. The
                // branches differ only in which entry is flagged true, for example ownershipType 2
                // flags the second entry.
                1 -> {
                    (ownershipRv.adapter as? OwnershipTypeAdapter)?.run {
                        val list = arrayListOf(
                            OwnershipType(
                                "مالک هستم",
                                1,
                                true
                            ),
                            OwnershipType(
                                "مستاجر هستم",
                                2,
                                false
                            ),
                            OwnershipType(
                                "وکالت ملک  دارم",
                                3,
                                false
                            )
                        )
                        // The same list object is passed to both setters before refresh is called.
                        setItems(list)
                        setCurrentItems(list)
                        refresh()
                    }
                }

                2 -> {
                    (ownershipRv.adapter as? OwnershipTypeAdapter)?.run {
                        val list = arrayListOf(
                            OwnershipType(
                                "مالک هستم",
                                1,
                                false
                            ),
                            OwnershipType(
                                "مستاجر هستم",
                                2,
                                true
                            ),
                            OwnershipType(
                                "وکالت ملک دارم",
                                3,
                                false
                            )
                        )
                        setItems(list)
                        setCurrentItems(list)
                        refresh()
                    }
                }

                3 -> {
                    (ownershipRv.adapter as? OwnershipTypeAdapter)?.run {
                        val list = arrayListOf(
                            OwnershipType(
                                "مالک هستم",
                                1,
                                false
                            ),
                            OwnershipType(
                                "مستاجر هستم",
                                2,
                                false
                            ),
                            OwnershipType(
                                "وکالت ملک دارم",
                                3,
                                true
                            )
                        )
                        setItems(list)
                        setCurrentItems(list)
                        refresh()
                    }
                }

            }
        }
        // Runs after the prefill lambda above. The binder is given this fragment, which gives it
        // access to the fields declared below.
        accessViews(EditEstateInfoBinder(this))
    }

    @JvmField
    var address: String? = null

    @JvmField
    var postalCode: String? = null

    @JvmField
    var pendingOwnershipType: Long? = null
    @JvmField
    var ownershipType: Long? = null
    @JvmField
    var estateTitle: String? = null

    /** The estate being edited (EstateUpdateInfo's EstateID). */
    @JvmField
    var estateId: Long? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditEstateInfoBinding {
        return EditEstateInfoInflater
    }

    override fun getTitle2(): String =
        "ویرایش اطلاعات ملک"
}
