/*
 * Wires the new-urban-message screen's views to their listeners in one pass over the binding: a
 * text listener on the search field and a click listener on each button and text view. Several
 * listener classes are reused across views and are told apart only by the integer passed in, so
 * swapping two of those integers changes which view gets which handler. Some listeners receive the
 * fragment, some the binding, some both.
 */
package app.messages;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;

import kotlin.jvm.functions.Function1;

import app.caller.ViewFinder;

import app.signup.ViewClickListener2;

import app.belronex.ui.ClickActionListener;

import app.callbacks.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UrbanMessageViewsBinder extends Lambda implements Function1 {
    public final NewUrbanMessageFragment fragment;

    public UrbanMessageViewsBinder(NewUrbanMessageFragment newUrbanMessageFragment) {
        super(1);
        this.fragment = newUrbanMessageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NewUrbanMessageBinding newUrbanMessageBinding = (NewUrbanMessageBinding) obj;
        Intrinsics.checkNotNullParameter(newUrbanMessageBinding, "$this$accessViews");
        AppCompatEditText appCompatEditText = newUrbanMessageBinding.searchEt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "searchEt");
        // Search text changes go to SearchTextListener, which holds the fragment.
        ViewFinder.setTextListener(appCompatEditText, new SearchTextListener(this.fragment));
        // ButtonClickListener is also used for subjectTv and sendBtn; the three registrations
        // differ only in the integers 0, 1 and 2.
        newUrbanMessageBinding.clearSearchIv.setOnClickListener(new ButtonClickListener(this.fragment, newUrbanMessageBinding, 0));
        // ViewClickListener2 gets the binding here with 12, but the fragment for backIv with 13.
        newUrbanMessageBinding.addressTv.setOnClickListener(new ViewClickListener2(12, newUrbanMessageBinding));
        newUrbanMessageBinding.descriptionTv.setOnClickListener(new ClickActionListener(13, newUrbanMessageBinding));
        // ServiceRegistrationClickListener takes 1 here and 0 for myLocationBtn.
        newUrbanMessageBinding.mapBtn.setOnClickListener(new ServiceRegistrationClickListener(this.fragment, newUrbanMessageBinding, 1));
        newUrbanMessageBinding.categoryTv.setOnClickListener(new ActionClickListener(27, this.fragment, newUrbanMessageBinding));
        newUrbanMessageBinding.subjectTv.setOnClickListener(new ButtonClickListener(this.fragment, newUrbanMessageBinding, 1));
        // AttachmentClickListener takes 0 for the camera button and 1 for the gallery button;
        // neither registration passes the binding.
        newUrbanMessageBinding.cameraBtn.setOnClickListener(new AttachmentClickListener(0, this.fragment));
        newUrbanMessageBinding.backIv.setOnClickListener(new ViewClickListener2(13, this.fragment));
        newUrbanMessageBinding.sendBtn.setOnClickListener(new ButtonClickListener(this.fragment, newUrbanMessageBinding, 2));
        newUrbanMessageBinding.galleryBtn.setOnClickListener(new AttachmentClickListener(1, this.fragment));
        newUrbanMessageBinding.myLocationBtn.setOnClickListener(new ServiceRegistrationClickListener(this.fragment, newUrbanMessageBinding, 0));
        return Unit.INSTANCE;
    }
}
