/*
 * Holds three lists of TitleIDItem, each nullable, so readers must handle an absent list.
 */
package com.beldenia.model.api

data class BaranehVocherPrerequisitesOutput(
    val Goods: List<TitleIDItem>?,
    val Packages: List<TitleIDItem>?,
    val Weights: List<TitleIDItem>?,
)
