/*
 * Handles a tap on a row of the message history list. It logs an analytics event first. Then, for
 * a non-null item, it opens a details fragment carrying the message code and the history screen's
 * topic name.
 */
package app.messages;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.GardaLorMessagesItem;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class MessageItemClickListener extends Lambda implements Function3 {
    public final PlusMessagesHistoryFragment $fragment;

    public MessageItemClickListener(PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(3);
        this.$fragment = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null first argument gets through the cast and is handled below; a second or third
        // argument that is not a Number throws.
        invoke((GardaLorMessagesItem) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(GardaLorMessagesItem gardaLorServicesMessagesItem, int first, int second) {
        // Spaces and hyphens become underscores; the fixed name has neither, so the logged name is
        // "see_details_137".
        String eventName = StringsKt.replace(StringsKt.replace("see_details_137", " ", "_", false), "-", "_", false);
        FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
        // Logging is skipped while the shared analytics instance is null, and navigation still
        // goes ahead.
        if (firebaseAnalytics != null) {
            // Logs the analytics event without parameters
            firebaseAnalytics.logEvent(eventName, null);
        }
        // A null item logs the event but opens nothing.
        if (gardaLorServicesMessagesItem != null) {
            PlusMessageDetailsFragment plusMessageDetailsFragment = new PlusMessageDetailsFragment();
            plusMessageDetailsFragment.messageId = gardaLorServicesMessagesItem.getCode();
            PlusMessagesHistoryFragment plusMessagesHistoryFragment = this.$fragment;
            String title = plusMessagesHistoryFragment.getTopicName();
            plusMessageDetailsFragment.serviceTitle = title;
            // messageId and serviceTitle are both set before the fragment is passed to
            // openFragment.
            plusMessagesHistoryFragment.openFragment(plusMessageDetailsFragment, null);
        }
    }
}
