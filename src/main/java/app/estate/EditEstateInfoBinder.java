/*
 * Binding block for the edit-estate-info screen. With the FragmentEditEstateInfoBinding as
 * receiver, it attaches one click handler to the submit button: a ClickHandler built with the
 * value 12, the binding and the fragment, so the submit logic runs there.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EditEstateInfoFragment;

import app.adapter.ClickHandler;
import app.ui.binding.FragmentEditEstateInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditEstateInfoBinder extends Lambda implements Function1 {
    public final EditEstateInfoFragment fragment;

    public EditEstateInfoBinder(EditEstateInfoFragment editEstateInfoFragment) {
        super(1);
        this.fragment = editEstateInfoFragment;
    }

    @Override
    public Object invoke(Object object) {
        FragmentEditEstateInfoBinding $this$accessViews = (FragmentEditEstateInfoBinding) object;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        // setOnClickListener replaces any earlier listener, so invoking this twice still leaves
        // one handler on submitBtn.
        $this$accessViews.submitBtn.setOnClickListener(new ClickHandler(12, $this$accessViews, this.fragment));
        return Unit.INSTANCE;
    }
}
