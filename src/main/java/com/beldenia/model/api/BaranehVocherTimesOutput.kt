/*
 * Wraps one non-null Times list of TitleIDItem with no default value.
 */
package com.beldenia.model.api

data class BaranehVocherTimesOutput(
    val Times: List<TitleIDItem>
)
