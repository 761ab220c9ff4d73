/*
 * Wires the profile screen's views to their listeners when invoked with a ProfileBinding, using
 * the ProfileFragment it was created with. It binds the disability switch, resolves the theme's
 * text color for the avatar listener, and attaches click listeners to the add and edit controls.
 * Each field's text and title view also gets a listener built from a small integer. Calling invoke
 * again replaces every listener, because setOnClickListener keeps only the last one.
 */
package app.profile.actions;

import android.util.TypedValue;

import androidx.appcompat.widget.SwitchCompat;

import com.beldenia.ui.fragment.profile.ProfileFragment;

import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.signup.ViewClickListener2;
import app.ui.binding.ProfileBinding;
import app.ui.listeners.FieldClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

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
        // The toggle handler gets both the binding and the fragment, so it can update views and
        // call fragment logic.
        ViewUtils.bindSwitch(disabilitySwitch, new TavankhahToggleHandler($this$accessViews, this.$this_accessViews));
        final TypedValue textColor = new TypedValue();
        // The color attribute is resolved through the activity's theme with resolveRefs set to
        // true, so the TypedValue holds a final value, not a reference. It is filled once, before
        // it is given to the avatar listener.
        this.$this_accessViews.getMainActivity().getTheme().resolveAttribute(com.beldenia.R.attr.textColor, textColor, true);
        // The same ViewClickListener class serves the avatar (22, with the TypedValue) and the
        // sheba edit icon (23, with the binding).
        $this$accessViews.addAvatarIv.setOnClickListener(new ViewClickListener(22, this.$this_accessViews, textColor));
        $this$accessViews.moreDetailsTv.setOnClickListener(new ProfileActionClickListener(this.$this_accessViews, 0));
        $this$accessViews.addShebaBtn.setOnClickListener(new ActionClickListener(7, this.$this_accessViews));
        $this$accessViews.addPostalCodeBtn.setOnClickListener(new ViewClickListener2(5, this.$this_accessViews));
        $this$accessViews.addEmailBtn.setOnClickListener(new ProfileActionClickListener(this.$this_accessViews, 1));
        // shebaEditIv and postalCodeEditIv receive the whole binding as their extra argument, unlike b.
        $this$accessViews.shebaEditIv.setOnClickListener(new ViewClickListener(23, this.$this_accessViews, $this$accessViews));
        $this$accessViews.postalCodeEditIv.setOnClickListener(new PostalCodeEditClickListener(this.$this_accessViews, $this$accessViews));
        // Two classes share the name AnalyticsClickListener here: the qualified one is
        // app.dialog's, and the unqualified one resolves to this package. The same integer can
        // therefore mean different things depending on the class.
        $this$accessViews.nameTv.setOnClickListener(new app.dialog.AnalyticsClickListener(6));
        $this$accessViews.nationalCodeTv.setOnClickListener(new FieldClickListener(7));
        $this$accessViews.nationalCodeTitleTv.setOnClickListener(new AnalyticsClickListener(6));
        $this$accessViews.birthDateTv.setOnClickListener(new AnalyticsClickListener(0));
        $this$accessViews.birthDateTitleTv.setOnClickListener(new app.dialog.AnalyticsClickListener(1));
        $this$accessViews.fatherNameTv.setOnClickListener(new FieldClickListener(2));
        $this$accessViews.fatherNameTitleTv.setOnClickListener(new AnalyticsClickListener(1));
        $this$accessViews.mobileTitleTv.setOnClickListener(new app.dialog.AnalyticsClickListener(2));
        $this$accessViews.mobileTv.setOnClickListener(new FieldClickListener(3));
        $this$accessViews.userNameTv.setOnClickListener(new AnalyticsClickListener(2));
        $this$accessViews.userNameTitleTv.setOnClickListener(new app.dialog.AnalyticsClickListener(3));
        $this$accessViews.emailTv.setOnClickListener(new FieldClickListener(4));
        $this$accessViews.emailTitleTv.setOnClickListener(new AnalyticsClickListener(3));
        $this$accessViews.shebaTv.setOnClickListener(new FieldClickListener(5));
        $this$accessViews.shebaTitleTv.setOnClickListener(new AnalyticsClickListener(4));
        $this$accessViews.addressTv.setOnClickListener(new app.dialog.AnalyticsClickListener(4));
        $this$accessViews.addressTitleTv.setOnClickListener(new FieldClickListener(6));
        // The post-code text uses this package's class with 5, and its title uses app.dialog's
        // class with 5.
        $this$accessViews.postalCodeTv.setOnClickListener(new AnalyticsClickListener(5));
        $this$accessViews.postalCodeTitleTv.setOnClickListener(new app.dialog.AnalyticsClickListener(5));
        return Unit.INSTANCE;
    }
}
