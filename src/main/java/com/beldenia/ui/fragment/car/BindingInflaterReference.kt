package com.beldenia.ui.fragment.car

/**
 * Base of the screens' binding-inflater objects: keeps what the compiler's function reference held
 * (arity, owner, name, signature, flags) without being a Function itself, so the object can be the
 * `(LayoutInflater, ViewGroup?, Boolean) -> Binding` that createBindingInflater returns.
 */
abstract class BindingInflaterReference(
    val arity: Int,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
)
