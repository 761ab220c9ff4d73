package app.gardalor;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;
import app.caller.ViewFinder;
import app.adapter.ActionClickListener;
import app.signup.BindingClickListener;
import app.signup.ViewClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs against the message form binding and attaches the search text listener and every click
 * listener. It must run after the binding's views exist. Listeners set earlier on these views are
 * replaced.
 */
public final class FormViewsBinder extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    @Override public final Object invoke(Object obj) {
        NewGardaLorMessageBinding $this$accessViews = (NewGardaLorMessageBinding) obj;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        AppCompatEditText searchEt = $this$accessViews.n;
        Intrinsics.checkNotNullExpressionValue(searchEt, "searchEt");
        NewGardaLorMessageFragment fragment = this.fragment;
        ViewFinder.setOnTextChangedListener(searchEt, new RemoveCardCallback(fragment));
        // q, h and s all use SupervisionButtonClickListener and differ only by the last argument.
        // f and l share AddressButtonClickListener the same way. c and i share
        // AttachmentClickListener.
        $this$accessViews.q.setOnClickListener(new SupervisionButtonClickListener(fragment, $this$accessViews, 0));
        $this$accessViews.b.setOnClickListener(new ViewClickListener(10, $this$accessViews));
        $this$accessViews.e.setOnClickListener(new BindingClickListener(7, $this$accessViews));
        $this$accessViews.f.setOnClickListener(new AddressButtonClickListener(fragment, $this$accessViews, 1));
        $this$accessViews.o.setOnClickListener(new ActionClickListener(24, fragment, $this$accessViews));
        $this$accessViews.h.setOnClickListener(new SupervisionButtonClickListener(fragment, $this$accessViews, 1));
        $this$accessViews.c.setOnClickListener(new AttachmentClickListener(0, fragment));
        $this$accessViews.r.setOnClickListener(new ViewClickListener(11, fragment));
        $this$accessViews.s.setOnClickListener(new SupervisionButtonClickListener(fragment, $this$accessViews, 2));
        $this$accessViews.i.setOnClickListener(new AttachmentClickListener(1, fragment));
        $this$accessViews.l.setOnClickListener(new AddressButtonClickListener(fragment, $this$accessViews, 0));
        return Unit.INSTANCE;
    }

    public FormViewsBinder(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
