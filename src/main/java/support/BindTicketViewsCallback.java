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
        // The final int selects this listener's behaviour: 0 here opens the type sheet, 1 below
        // picks images.
        SupportClickListener supportClickListener = new SupportClickListener($this$apply, $this$accessViews, 0);
        $this$accessViews.typeBtn.setOnClickListener(supportClickListener);
        ClickHandler clickHandler = new ClickHandler(21, $this$accessViews, $this$apply);
        $this$accessViews.subtypeTv.setOnClickListener(clickHandler);
        // The argument order (binding, fragment) submits; the excelIv listener below, with the
        // order swapped, picks Excel files. The two calls pick different constructors.
        SupportTicketClickListener supportTicketClickListener = new SupportTicketClickListener($this$accessViews, $this$apply);
        $this$accessViews.submitBtn.setOnClickListener(supportTicketClickListener);
        SupportClickListener supportClickListener2 = new SupportClickListener($this$apply, $this$accessViews, 1);
        $this$accessViews.galleryIv.setOnClickListener(supportClickListener2);
        // The camera button receives only the fragment, not the binding.
        ClickActionListener clickActionListener = new ClickActionListener(12, $this$apply);
        $this$accessViews.cameraIv.setOnClickListener(clickActionListener);
        SupportTicketClickListener supportTicketClickListener2 = new SupportTicketClickListener($this$apply, $this$accessViews);
        $this$accessViews.excelIv.setOnClickListener(supportTicketClickListener2);
        return Unit.INSTANCE;
    }

    public BindTicketViewsCallback(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
