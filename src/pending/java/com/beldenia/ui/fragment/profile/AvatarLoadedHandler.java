package com.beldenia.ui.fragment.profile;

import com.beldenia.model.api.AccountPersonAvatarOutput;

import de.hdodenhof.circleimageview.CircleImageView;

import helpers.AppUtils;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.functions.Function1;

import ka.i_2;
import ka.j_2;

import y9.k_2;

/**
 * Loads the profile avatar from a base64 image in the response.
 */
public final class AvatarLoadedHandler extends j_2 implements Function1 {
    public final ProfileFragment this$0;

    public AvatarLoadedHandler(ProfileFragment profileFragment) {
        super(1);
        this.this$0 = profileFragment;
    }

    @Override
    public final Object invoke(Object o) {
        WrappedPackage wrappedPackage = (WrappedPackage) o;
        i_2.f("it", wrappedPackage);
        AyanResponse response = wrappedPackage.getResponse();
        if (response != null) {
            AccountPersonAvatarOutput parameters = (AccountPersonAvatarOutput) response.getParameters();
            // Without parameters the previous image on userIv stays as it is.
            if (parameters != null) {
                CircleImageView circleImageView = ProfileFragment.getBinding(this.this$0).userIv;
                i_2.e("binding.userIv", circleImageView);
                AppUtils.setImageFromBase64(circleImageView, parameters.getImageBase64());
            }
        }
        return k_2.a;
    }
}
