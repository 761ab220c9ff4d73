/*
 * Holds one drawer entry's id, title, subtitle and integer icon as immutable data.
 */
package com.beldenia.model

data class DrawerItemModel(
    val id: String,
    val title: String,
    val subTitle: String,
    val icon: Int
)
