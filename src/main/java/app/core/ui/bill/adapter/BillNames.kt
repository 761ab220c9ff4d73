package app.core.ui.bill.adapter

// The phone-bill screen's names of the bill result row and list (one class each, in com.beldenia.ui.common.adapter).
typealias BillItem<T> = com.beldenia.ui.common.adapter.BillItem<T>
typealias BillDetailAdapter = com.beldenia.ui.common.adapter.BillDetailAdapter
