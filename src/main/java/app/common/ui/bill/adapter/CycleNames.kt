package app.common.ui.bill.adapter

// The MCI result screen's names of the bill result row and list (one class each, in com.beldenia.ui.common.adapter).
typealias CycleItem<T> = com.beldenia.ui.common.adapter.BillItem<T>
typealias CycleAdapter = com.beldenia.ui.common.adapter.BillDetailAdapter
