package com.beldenia.base

/** The fixed-line result screen's name of the layout-id based screen base. */
typealias BaseFragment = com.core.ui.BaseFragment
