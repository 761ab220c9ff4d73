/*
 * Attaches listeners to the search box and to a set of clickable views of the new-message form,
 * using the binding passed in and the fragment held here. Text changes in searchEt go to a
 * RemoveCardCallback. Each clickable view gets its own listener object, and several views share
 * one listener class told apart by the integer passed to it. Nothing runs here beyond attaching
 * handlers, so this must be invoked once the bound views exist.
 */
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

public final class FormViewsBinder extends Lambda implements Function1 {
    public final NewGardaLorMessageFragment fragment;

    @Override public final Object invoke(Object obj) {
        NewGardaLorMessageBinding $this$accessViews = (NewGardaLorMessageBinding) obj;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        AppCompatEditText searchEt = $this$accessViews.searchEt;
        Intrinsics.checkNotNullExpressionValue(searchEt, "searchEt");
        // The same fragment reference goes to each listener that takes one, so they all act on the
        // same form state.
        NewGardaLorMessageFragment fragment = this.fragment;
        ViewFinder.setOnTextChangedListener(searchEt, new RemoveCardCallback(fragment));
        // SupervisionButtonClickListener serves clearSearchIv, subjectTv and sendBtn with 0, 1 and
        // 2. AddressButtonClickListener serves myLocationBtn with 0 and mapBtn with 1, and
        // AttachmentClickListener serves cameraBtn with 0 and galleryBtn with 1.
        $this$accessViews.clearSearchIv.setOnClickListener(new SupervisionButtonClickListener(fragment, $this$accessViews, 0));
        $this$accessViews.addressTv.setOnClickListener(new ViewClickListener(10, $this$accessViews));
        $this$accessViews.descriptionTv.setOnClickListener(new BindingClickListener(7, $this$accessViews));
        $this$accessViews.mapBtn.setOnClickListener(new AddressButtonClickListener(fragment, $this$accessViews, 1));
        $this$accessViews.categoryTv.setOnClickListener(new ActionClickListener(24, fragment, $this$accessViews));
        $this$accessViews.subjectTv.setOnClickListener(new SupervisionButtonClickListener(fragment, $this$accessViews, 1));
        $this$accessViews.cameraBtn.setOnClickListener(new AttachmentClickListener(0, fragment));
        $this$accessViews.backIv.setOnClickListener(new ViewClickListener(11, fragment));
        $this$accessViews.sendBtn.setOnClickListener(new SupervisionButtonClickListener(fragment, $this$accessViews, 2));
        $this$accessViews.galleryBtn.setOnClickListener(new AttachmentClickListener(1, fragment));
        $this$accessViews.myLocationBtn.setOnClickListener(new AddressButtonClickListener(fragment, $this$accessViews, 0));
        return Unit.INSTANCE;
    }

    public FormViewsBinder(NewGardaLorMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
