/*
 * Inflates the estate edit layout and looks up nine child views in a fixed order. It builds the
 * binding only when all nine are found. Only the root, cast to ConstraintLayout, and five of those
 * views go into the binding: addressTitleTv, ownerType, postalCodeTitleTv and titleTv are checked
 * but not passed. Each lookup is cast to its expected widget type, so a view with the right id but
 * a different class raises ClassCastException instead of the missing-view error. The first lookup
 * that returns null ends the nested let chain, and the whole expression falls through to the error
 * branch.
 */
package com.beldenia.ui.fragment.estate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.caller.ViewFinder
import com.beldenia.R
import app.ui.binding.FragmentEditEstateInfoBinding

object EditEstateInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditEstateInfoBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentEditEstateInfoBinding {
    // Inflated detached, then added manually when attachToParent is true. A null parent in that
    // case fails at parent!!.
    val view = inflater.inflate(R.layout.fragment_edit_estate_info, parent, false)
    if (attachToParent) {
      parent!!.addView(view)
    }
    // Reassigned just before each lookup. If confirmBtn is absent, id already holds
    // R.id.confirmBtn when the chain returns null, so the message names that view.
    var id = R.id.addressTitleTv
    return (ViewFinder.findChildView(R.id.addressTitleTv, view) as AppCompatTextView?)?.let { addressTitleTv ->
      id = R.id.addressTv
      (ViewFinder.findChildView(R.id.addressTv, view) as AppCompatTextView?)?.let { addressTv ->
        id = R.id.confirmBtn
        (ViewFinder.findChildView(R.id.confirmBtn, view) as AppCompatButton?)?.let { confirmBtn ->
          id = R.id.ownerType
          (ViewFinder.findChildView(R.id.ownerType, view) as AppCompatTextView?)?.let { ownerType ->
            id = R.id.ownershipRv
            (ViewFinder.findChildView(R.id.ownershipRv, view) as RecyclerView?)?.let { ownershipRv ->
              id = R.id.postalCodeEdt
              (ViewFinder.findChildView(R.id.postalCodeEdt, view) as AppCompatEditText?)?.let { postalCodeEdt ->
                id = R.id.postalCodeTitleTv
                (ViewFinder.findChildView(R.id.postalCodeTitleTv, view) as AppCompatTextView?)?.let { postalCodeTitleTv ->
                  id = R.id.titleEdt
                  (ViewFinder.findChildView(R.id.titleEdt, view) as AppCompatEditText?)?.let { titleEdt ->
                    id = R.id.titleTv
                    (ViewFinder.findChildView(R.id.titleTv, view) as AppCompatTextView?)?.let { titleTv ->
                      FragmentEditEstateInfoBinding(
                        view as ConstraintLayout,
                        addressTv,
                        confirmBtn,
                        ownershipRv,
                        postalCodeEdt,
                        titleEdt
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    } ?: run {
      // The message joins this prefix with the full resource name from getResourceName, and the
      // message is thrown as a NullPointerException.
      val error = "Missing required view with ID: "
      val resName = view.resources.getResourceName(id)
      error + resName
    }.let { NullPointerException(it) }.let { throw it }
  }
}
