/*
 * Reacts to positions reported by the messages list and starts loading the next page once the last
 * loaded item is reached. It acts only when no load is running and a next-page callback is stored.
 * It then sets the loading flag, shows the progress bar and calls that callback.
 * UpdateMessagesAction later clears the flag and hides the bar.
 */
package app.messages.handlers;

import android.widget.ProgressBar;

import com.beldenia.ui.fragment.messages.MessagesFragment;

import app.ui.binding.FragmentMessagesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

// Listener برای scroll پایینی → لود بیشتر دادهها
public final class LoadMoreAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MessagesFragment messagesFragment;
    public final FragmentMessagesBinding binding;

    public LoadMoreAction(MessagesFragment messagesFragment, FragmentMessagesBinding binding) {
        super(1);
        this.messagesFragment = messagesFragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Integer position) {
        MessagesFragment fragment = messagesFragment;
        ProgressBar progressBar;
        // With 10 loaded items, position 9 satisfies 9 >= 9; an empty list gives -1, so any
        // position passes this part.
        if (position >= fragment.notifications.size() - 1 &&
                !fragment.isLoadingMore && fragment.pendingCallback != null) {
            // show progress bar
            fragment.isLoadingMore = true;
            progressBar = binding.progressbar;
            ViewUtils.show(progressBar);
            Function0<Unit> callback = fragment.pendingCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
