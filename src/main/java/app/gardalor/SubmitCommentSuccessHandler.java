/*
 * After a successful comment submission, shows a confirmation message through the main activity.
 * It then reads the fragment's commentText and, for one of two exact values, switches to the
 * matching tab fragment through dispatchType.
 */
package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.GardaLorTabFragment;
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;
import com.beldenia.ui.fragment.urban_messages.UrbanMessagesTabFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubmitCommentSuccessHandler extends Lambda implements Function1 {
    public final SubmitCommentFragment fragment;

    public SubmitCommentSuccessHandler(SubmitCommentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        WrappedPackage wrappedPackage = (WrappedPackage) p1;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        Object parameters = response != null ? response.getParameters() : null;
        Void output = (Void) parameters;

        // The confirmation appears on every success, whether or not the reply has parameters.
        SubmitCommentFragment fragment = this.fragment;
        fragment.getMainActivity().showMessage("نظر شما با موفقیت ثبت شد.");

        String comment = fragment.commentText;
        Class target = null;
        // Only these two exact values navigate: "Service137" opens UrbanMessagesTabFragment and
        // "Service1888" opens GardaLorTabFragment. Any other value, including null, stays
        // put.
        if (Intrinsics.areEqual(comment, "Service137")) {
            target = UrbanMessagesTabFragment.class;
        } else if (Intrinsics.areEqual(comment, "Service1888")) {
            target = GardaLorTabFragment.class;
        }

        // dispatchType runs only when one of the two values matched, so other comments leave the
        // fragment where it is.
        if (target != null) {
            fragment.dispatchType(target);
        }

        return Unit.INSTANCE;
    }
}
