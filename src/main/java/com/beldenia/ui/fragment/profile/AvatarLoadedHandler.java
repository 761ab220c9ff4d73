/*
 * Puts the user's avatar on the profile screen. When the avatar response carries parameters, their
 * base64 image text is handed with userIv to AppUtils.setImageFromBase64. A missing response or
 * missing parameters leave the current image in place.
 */
package com.beldenia.ui.fragment.profile;

import com.beldenia.model.api.AccountPersonAvatarOutput;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AvatarLoadedHandler extends Lambda implements Function1 {
    public final ProfileFragment this$0;

    public AvatarLoadedHandler(ProfileFragment profileFragment) {
        super(1);
        this.this$0 = profileFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountPersonAvatarOutput parameters = (AccountPersonAvatarOutput) response.getParameters();
            if (parameters != null) {
                CircleImageView circleImageView = ProfileFragment.getBinding(this.this$0).userIv;
                Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.userIv");
                // This handler does not check the string itself; how an empty or malformed value
                // is treated is up to AppUtils.
                AppUtils.setImageFromBase64(circleImageView, parameters.getImageBase64());
            }
        }
        return Unit.INSTANCE;
    }
}
