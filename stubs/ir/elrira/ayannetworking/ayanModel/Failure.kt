// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// a failed call, with its kind, code, a retry and a message for the user.
package ir.elrira.ayannetworking.ayanModel

class Failure @JvmOverloads constructor(
    val failureRepository: FailureRepository,
    val failureType: FailureType,
    val failureCode: String,
    val reCallApi: () -> Unit,
    val language: Language,
    val description: String? = null
) {
    /** The text shown to the user: the server's description when it sent one, else a text for the kind of failure. */
    val failureMessage: String
        get() {
            if (!description.isNullOrEmpty()) return description
            return when (language) {
                Language.ENGLISH -> when (failureType) {
                    FailureType.NO_INTERNET_CONNECTION -> "No internet connection."
                    FailureType.TIMEOUT -> "The server did not answer in time."
                    FailureType.CANCELED -> "The request was canceled."
                    FailureType.NOT_200 -> "The server could not answer the request."
                    FailureType.LOGIN_REQUIRED -> "Please log in again."
                    FailureType.UNKNOWN -> "An unknown error occurred."
                }
                Language.ARABIC -> when (failureType) {
                    FailureType.NO_INTERNET_CONNECTION -> "لا يوجد اتصال بالإنترنت."
                    FailureType.TIMEOUT -> "لم يستجب الخادم في الوقت المحدد."
                    FailureType.CANCELED -> "تم إلغاء الطلب."
                    FailureType.NOT_200 -> "تعذر على الخادم الرد على الطلب."
                    FailureType.LOGIN_REQUIRED -> "يرجى تسجيل الدخول مرة أخرى."
                    FailureType.UNKNOWN -> "حدث خطأ غير معروف."
                }
                Language.PERSIAN -> when (failureType) {
                    FailureType.NO_INTERNET_CONNECTION -> "اتصال به اینترنت برقرار نیست."
                    FailureType.TIMEOUT -> "سرور در زمان مقرر پاسخ نداد."
                    FailureType.CANCELED -> "درخواست لغو شد."
                    FailureType.NOT_200 -> "سرور نتوانست به درخواست پاسخ دهد."
                    FailureType.LOGIN_REQUIRED -> "لطفاً دوباره وارد شوید."
                    FailureType.UNKNOWN -> "خطای ناشناخته‌ای رخ داد."
                }
            }
        }
}
