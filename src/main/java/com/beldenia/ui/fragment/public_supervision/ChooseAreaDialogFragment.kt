package com.beldenia.ui.fragment.public_supervision

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The list of areas the manual-address form offers: each item is a label and what choosing it does.
 * Choosing one runs its action and closes the list.
 */
class ChooseAreaDialogFragment : DialogFragment() {
    var itemsExt: MutableList<Pair<String, () -> Unit>> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("انتخاب منطقه شهری")
            .setItems(itemsExt.map { it.first }.toTypedArray()) { _, which ->
                itemsExt.getOrNull(which)?.second?.invoke()
            }
            .create()
}
