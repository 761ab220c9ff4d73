package com.beldenia.ui.fragment.book_plan

import android.content.Context
import android.widget.Toast
import app.ui.listeners.BaseFragment

/** The application context (the vehicle list's reload flag is kept in its preferences). */
internal val BaseFragment<*>.appContext: Context
    get() = requireContext().applicationContext

/** Shows [message] in a short toast (the package-selection screen's prompt to pick a package). */
internal fun BaseFragment<*>.makeToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
