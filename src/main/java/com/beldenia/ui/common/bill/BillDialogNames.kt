package com.beldenia.ui.common.bill

// The fixed-line result screen's names of the saved-inquiry dialog and its callback.
typealias InquiryDialog = app.main.ui.fragment.billresult.InquiryDialog
typealias InquiryActionListener = app.main.ui.fragment.billresult.InquiryDialogListener
