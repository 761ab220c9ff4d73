/*
 * Wires up the messages history screen when invoked with its binding: a position listener on the
 * messages RecyclerView reports to ScrollEndListener, and each of the three action views gets its
 * own click listener tied to the fragment.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickHandler;
import app.media.RecyclerViewKt;
import app.signup.ViewClickListener;
import app.signup.ViewClickListener2;
import app.ui.binding.FragmentPlusMessagesHistoryBinding;

import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlusMessagesHistoryViewsInitializer extends Lambda implements Function1 {
    public final PlusMessagesHistoryFragment fragment;

    public PlusMessagesHistoryViewsInitializer(PlusMessagesHistoryFragment plusMessagesHistoryFragment) {
        super(1);
        this.fragment = plusMessagesHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentPlusMessagesHistoryBinding fragmentPlusMessagesHistoryBinding = (FragmentPlusMessagesHistoryBinding) obj;
        Intrinsics.checkNotNullParameter(fragmentPlusMessagesHistoryBinding, "$this$accessViews");
        RecyclerView recyclerView = fragmentPlusMessagesHistoryBinding.urbanMessagesRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "urbanMessagesRv");
        RecyclerViewKt.addPositionListener(recyclerView, new ScrollEndListener(fragmentPlusMessagesHistoryBinding, this.fragment));
        // The first two listeners receive the same code 15 and only the fragment, while the third
        // view's ClickHandler gets code 26 and also the binding.
        ViewClickListener viewClickListener = new ViewClickListener(15, this.fragment);
        fragmentPlusMessagesHistoryBinding.firstActionView.setOnClickListener(viewClickListener);
        ViewClickListener2 viewClickListener2 = new ViewClickListener2(15, this.fragment);
        fragmentPlusMessagesHistoryBinding.secondActionView.setOnClickListener(viewClickListener2);
        ClickHandler clickHandler = new ClickHandler(26, this.fragment, fragmentPlusMessagesHistoryBinding);
        fragmentPlusMessagesHistoryBinding.thirdActionView.setOnClickListener(clickHandler);
        // Listeners are set again on every invocation, each replacing any click listener
        // previously set on that view.
        return Unit.INSTANCE;
    }
}
