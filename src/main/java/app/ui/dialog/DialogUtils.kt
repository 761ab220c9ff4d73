package app.ui.dialog

import android.app.Activity
import app.util.AppUtils

/**
 * The sender screen's confirmations of a typed phone number and national code: the value is shown,
 * "تایید" runs [onSubmit] and "ویرایش" runs [onEdit] (the app's confirm dialog).
 */
object DialogUtils {
    @JvmStatic
    fun showPhoneNumberDialog(activity: Activity, phone: String, onEdit: Function0<*>?, onSubmit: Function0<*>, mask: Int) =
        AppUtils.showConfirmDialog(activity, phone, onEdit, onSubmit, mask)

    @JvmStatic
    fun showNationalIdDialog(activity: Activity, nationalId: String, onEdit: Function0<*>?, onSubmit: Function0<*>, mask: Int) =
        AppUtils.showConfirmDialog(activity, nationalId, onEdit, onSubmit, mask)
}
