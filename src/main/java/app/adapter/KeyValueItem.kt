package app.adapter

/**
 * One row of KeyValueAdapter: a caption and its value (e.g. a bill's amount, bill id and payment id,
 * com.beldenia.model.api.EstateBillDetailItem).
 */
interface KeyValueItem {
    val Key: String
    val Value: String
}
