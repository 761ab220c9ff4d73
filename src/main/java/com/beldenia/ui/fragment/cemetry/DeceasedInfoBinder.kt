/*
 * Fills the deceased map screen's text views from one search result, as a function object that
 * DeceasedMapFragment hands to accessViews. An empty or null father name, birth date or death date
 * shows "-" after its label.
 */
package com.beldenia.ui.fragment.cemetry

import app.ui.binding.FragmentDeceasedMapBinding
import com.beldenia.model.api.BurialPlaceSearchItem

class DeceasedInfoBinder(private val item: BurialPlaceSearchItem) :
    (FragmentDeceasedMapBinding) -> Unit {
    override fun invoke(binding: FragmentDeceasedMapBinding) {
        // The first and last name go through toString() and are joined with one space, with no
        // fallback for missing parts.
        binding.nameTv.text = item.firstName.toString() + " " + item.lastName.toString()

        binding.fatherNameTv.text =
            "نام پدر: ${if (!item.fatherName.isNullOrEmpty()) item.fatherName else "-"}"

        binding.burialPlaceTv.text =
            "محل دفن: قطعه ${item.part}، ردیف ${item.row}، شماره ${item.number}"

        binding.birthDateTv.text =
            "تاریخ تولد: ${if (!item.dateOfBirth.isNullOrEmpty()) item.dateOfBirth else "-"}"

        binding.deathDateTv.text =
            "تاریخ وفات: ${if (!item.dateOfDead.isNullOrEmpty()) item.dateOfDead else "-"}"
    }
}
