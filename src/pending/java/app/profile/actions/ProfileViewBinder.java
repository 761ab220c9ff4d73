package app.profile.actions;

import android.util.TypedValue;

import androidx.appcompat.widget.SwitchCompat;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.actions.IndexedClickAction;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.callbacks.FragmentClickCallback;
import app.handlers.IndexedClickHandler;
import app.ui.binding.ProfileBinding;
import app.ui.listeners.FieldClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

/**
 * Wires every profile view's listener once the binding is available; it holds no state beyond the
 * fragment.
 */
public final class ProfileViewBinder extends Lambda implements Function1 {
    public final ProfileFragment $this_accessViews;

    public ProfileViewBinder(ProfileFragment $receiver) {
        super(1);
        this.$this_accessViews = $receiver;
    }

    @Override
    public final Object invoke(Object o) {
        ProfileBinding $this$accessViews = (ProfileBinding) o;
        SwitchCompat disabilitySwitch = $this$accessViews.disabilitySwitch;
        ViewUtils.bindSwitch(disabilitySwitch, new TavankhahToggleHandler($this$accessViews, this.$this_accessViews));
        final TypedValue textColor = new TypedValue();
        // resolveAttribute with true follows attribute references to the final value; the result
        // is shared with the listener on b.
        this.$this_accessViews.getMainActivity().getTheme().resolveAttribute(com.beldenia.R.attr.textColor, textColor, true);
        $this$accessViews.b.setOnClickListener(new ViewClickListener(22, this.$this_accessViews, textColor));
        $this$accessViews.q.setOnClickListener(new ProfileFragmentClickListener(this.$this_accessViews, 0));
        // addShebaBtn, shebaEditIv and shebaTv are the views IbanFailureHandler shows and hides.
        $this$accessViews.addShebaBtn.setOnClickListener(new ActionClickListener(7, this.$this_accessViews));
        $this$accessViews.d.setOnClickListener(new FragmentClickCallback(5, this.$this_accessViews));
        $this$accessViews.c.setOnClickListener(new ProfileFragmentClickListener(this.$this_accessViews, 1));
        // shebaEditIv and u receive the whole binding as their extra argument, unlike b.
        $this$accessViews.shebaEditIv.setOnClickListener(new ViewClickListener(23, this.$this_accessViews, $this$accessViews));
        $this$accessViews.u.setOnClickListener(new FieldClickListener(21, this.$this_accessViews, $this$accessViews));
        // For listener classes built from a number alone, that number is the only thing telling
        // their instances apart, so it must stay paired with its view.
        $this$accessViews.r.setOnClickListener(new IndexedClickHandler(6));
        $this$accessViews.t.setOnClickListener(new IndexedClickAction(7));
        $this$accessViews.s.setOnClickListener(new ProfileItemClickListener(6));
        $this$accessViews.i.setOnClickListener(new ProfileItemClickListener(0));
        $this$accessViews.h.setOnClickListener(new IndexedClickHandler(1));
        $this$accessViews.n.setOnClickListener(new IndexedClickAction(2));
        $this$accessViews.m.setOnClickListener(new ProfileItemClickListener(1));
        $this$accessViews.o.setOnClickListener(new IndexedClickHandler(2));
        $this$accessViews.p.setOnClickListener(new IndexedClickAction(3));
        $this$accessViews.C.setOnClickListener(new ProfileItemClickListener(2));
        $this$accessViews.B.setOnClickListener(new IndexedClickHandler(3));
        $this$accessViews.l.setOnClickListener(new IndexedClickAction(4));
        $this$accessViews.k.setOnClickListener(new ProfileItemClickListener(3));
        $this$accessViews.shebaTv.setOnClickListener(new IndexedClickAction(5));
        $this$accessViews.y.setOnClickListener(new ProfileItemClickListener(4));
        $this$accessViews.g.setOnClickListener(new IndexedClickHandler(4));
        $this$accessViews.f.setOnClickListener(new IndexedClickAction(6));
        $this$accessViews.w.setOnClickListener(new ProfileItemClickListener(5));
        $this$accessViews.v.setOnClickListener(new IndexedClickHandler(5));
        return Unit.INSTANCE;
    }
}
