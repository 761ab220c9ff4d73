/*
 * Turns a successful feedback status list reply into the fragment's status choices. It first adds
 * a fixed placeholder entry, then the server's statuses, and finally attaches a drop-down adapter
 * over that list to the status spinner when the binding has one.
 */
package app.gardalor;

import androidx.appcompat.widget.AppCompatSpinner;

import com.beldenia.model.api.GardaLorMessageStatus;
import com.beldenia.model.api.GardaLorServicesMessageFeedBackStatusListOutput;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;

import app.ui.binding.SubmitCommentBinding;
import app.adapter.MessageStatusTypesDropDownAdapter;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class SubmitCommentStatusHandler extends Lambda implements Function1 {
    public final SubmitCommentFragment fragment;

    public SubmitCommentStatusHandler(SubmitCommentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        WrappedPackage wrappedPackage = (WrappedPackage) p1;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        Object parameters = response != null ? response.getParameters() : null;
        GardaLorServicesMessageFeedBackStatusListOutput output =
                (GardaLorServicesMessageFeedBackStatusListOutput) parameters;
        // With no reply parameters nothing is added, not even the placeholder.
        if (output != null) {
            SubmitCommentFragment fragment = this.fragment;
            // The placeholder uses id 10000 and a fixed label. It is added before the server's
            // items, so in an empty list it sits at position 0.
            GardaLorMessageStatus defaultStatus =
                    new GardaLorMessageStatus(
                            10000L,
                            false,
                            "انتخاب کنید"
                    );
            fragment.statusList.add(defaultStatus);
            ArrayList<GardaLorMessageStatus> statusList = fragment.statusList;
            statusList.addAll(output.getList());
            // The cast assumes the fragment's main binding is a SubmitCommentBinding.
            SubmitCommentBinding binding =
                    (SubmitCommentBinding) fragment.getMainBinding();
            AppCompatSpinner spinner = binding.statusSpinner;
            // The list is filled even when there is no spinner; only the adapter step is skipped.
            if (spinner != null) {
                MainActivity activity = fragment.getMainActivity();
                MessageStatusTypesDropDownAdapter adapter =
                        new MessageStatusTypesDropDownAdapter(activity, statusList);
                spinner.setAdapter(adapter);
            }
        }
        return Unit.INSTANCE;
    }
}
