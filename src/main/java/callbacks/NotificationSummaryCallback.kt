package callbacks

import android.content.Context
import app.util.AppUtils

/**
 * The answer of the push inbox summary on the root tabs: when the summary arrived, stores whether
 * unseen messages are waiting ("message_badge_is_visible") and hands that to [onBadgeVisible].
 */
class NotificationSummaryCallback(
    private val context: Context,
    private val onBadgeVisible: (Boolean) -> Unit
) : (Boolean, Long, Long) -> Unit {
    override fun invoke(isSuccessful: Boolean, totalCount: Long, unSeenCount: Long) {
        if (!isSuccessful) return
        val visible = unSeenCount > 0
        AppUtils.putValue(AppUtils.getPreferences(context), "message_badge_is_visible", visible)
        onBadgeVisible(visible)
    }
}

/** The same summary answer under the name the vehicle tab uses. */
typealias SummaryCallback = NotificationSummaryCallback
