/*
 * Groups fixed product label strings as compile-time constants, so callers refer to them by name.
 */
package com.beldenia.ui.fragment.belronex.model.belronex

object Product {
    const val MCI = "همراه اول"
    const val MotorTrafficFines = "خلافی موتور"
    const val CarTrafficFines = "خلافی خودرو"
}
