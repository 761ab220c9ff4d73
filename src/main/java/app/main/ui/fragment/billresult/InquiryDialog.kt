package app.main.ui.fragment.billresult

import app.belronex.ui.MoreBillDialog
import com.beldenia.ui.activity.MainActivity
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory

/**
 * The saved-inquiry dialog of the bill result screens: the bill inquiry screen's MoreBillDialog
 * (rename, favourite, remove); [onDone] gets the inquiry's ID once it is saved or removed.
 */
class InquiryDialog(activity: MainActivity, inquiry: InquiryHistory, onDone: (Long) -> Unit) :
    MoreBillDialog(activity, inquiry, onDone)
