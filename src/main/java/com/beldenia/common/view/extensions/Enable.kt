package com.beldenia.common.view.extensions

import android.view.View
import unnamed.ViewUtils

/** Enables the view (ViewUtils.highlight under the name the bill screens use). */
fun View.enable() = ViewUtils.highlight(this)
