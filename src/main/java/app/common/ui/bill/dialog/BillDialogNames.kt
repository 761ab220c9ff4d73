package app.common.ui.bill.dialog

// The MCI result screen's names of the saved-inquiry dialog, its callback and the pay button listener.
typealias InquiryDialog = app.main.ui.fragment.billresult.InquiryDialog
typealias InquiryDialogCallback = app.main.ui.fragment.billresult.InquiryDialogListener
typealias PayClickListener = com.beldenia.ui.common.bill.PayClickListener
