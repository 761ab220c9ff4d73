package app.common.base

/** The MCI result screen's name of the layout-id based screen base. */
typealias BaseFragment = com.core.ui.BaseFragment
