/*
 * Handles the reply to an account avatar request: when the reply carries a Base64 image, it draws
 * that image into the avatar view of the main activity's drawer binding. A missing response,
 * missing parameters or missing image string each leave the view as it was, and the callback
 * always returns Unit.
 */
package com.beldenia.ui.activity;

import app.ui.binding.NavDrawerBinding;

import com.beldenia.model.api.AccountPersonAvatarOutput;

import kotlin.Unit;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function1;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

public final class AvatarLoader extends Lambda implements Function1 {
    /**
     * Activity whose binding supplies the target view; set once by the constructor.
     */
    public final MainActivity $activity;

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountPersonAvatarOutput parameters = (AccountPersonAvatarOutput) response.getParameters();
            if (parameters != null) {
                String imageBase64 = parameters.getImageBase64();
                if (imageBase64 != null) {
                    CircleImageView avatarIv = ((NavDrawerBinding) this.$activity.getBinding()).avatarIv;
                    Intrinsics.checkNotNullExpressionValue(avatarIv, "binding.userIv");
                    // The view and the raw Base64 string are passed to AppUtils.proficientPic
                    // unchanged.
                    AppUtils.proficientPic(avatarIv, imageBase64);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public AvatarLoader(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }
}
