package com.beldenia.ui.fragment.barnemeh

import androidx.viewbinding.ViewBinding
import app.animation.BaseBindingFragment
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.SenderOrReciever

/**
 * The names the freight-voucher screens use: [attachHandler] runs a binding handler (as withBinding
 * does), and the lower-case names of the voucher input's fields.
 */
fun <T : ViewBinding> BaseBindingFragment<T>.attachHandler(block: T.() -> Any?) = withBinding(block)

val BaranehVocherCreateInput.receivers: ArrayList<SenderOrReciever>
    get() = Receivers

val SenderOrReciever.name: String?
    get() = Name
