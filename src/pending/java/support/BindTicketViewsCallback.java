package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import app.ui.binding.AddSupportTicketBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.adapter.ClickHandler;
import app.belronex.ui.ClickActionListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wires all six buttons of the add-ticket form on the given binding.
 */
public final class BindTicketViewsCallback extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object object) {
        AddSupportTicketBinding $this$accessViews = (AddSupportTicketBinding) object;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        AddSupportTicketFragment $this$apply = this.fragment;
        // The final int selects this listener's behaviour: 0 here for submit, 1 below for attach.
        SupportClickListener supportClickListener = new SupportClickListener($this$apply, $this$accessViews, 0);
        $this$accessViews.submitBtn.setOnClickListener(supportClickListener);
        ClickHandler clickHandler = new ClickHandler(21, $this$accessViews, $this$apply);
        $this$accessViews.subtypeTv.setOnClickListener(clickHandler);
        // The argument order (binding, fragment) differs from the subtypeBtn listener below. The
        // two calls pick different constructors, so swapping them changes which one runs.
        SupportTicketClickListener supportTicketClickListener = new SupportTicketClickListener($this$accessViews, $this$apply);
        $this$accessViews.typeBtn.setOnClickListener(supportTicketClickListener);
        SupportClickListener supportClickListener2 = new SupportClickListener($this$apply, $this$accessViews, 1);
        $this$accessViews.attachBtn.setOnClickListener(supportClickListener2);
        // Cancel receives only the fragment, not the binding.
        ClickActionListener clickActionListener = new ClickActionListener(12, $this$apply);
        $this$accessViews.cancelBtn.setOnClickListener(clickActionListener);
        SupportTicketClickListener supportTicketClickListener2 = new SupportTicketClickListener($this$apply, $this$accessViews);
        $this$accessViews.subtypeBtn.setOnClickListener(supportTicketClickListener2);
        return Unit.INSTANCE;
    }

    public BindTicketViewsCallback(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
