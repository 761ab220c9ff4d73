package app.gardalor;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * On every invocation, builds a new instance on the main activity and hands it a
 * CameraPhotoCallback bound to this fragment.
 */
public final class CameraPermissionHandler extends Lambda implements Function0 {
    public final NewGardaLorMessageFragment fragment;

    public CameraPermissionHandler(NewGardaLorMessageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        app.media.ImageCaptureLauncher pickerBuilder = new app.media.ImageCaptureLauncher(
                this.fragment.getMainActivity()
        );
        pickerBuilder.launchCamera(new CameraPhotoCallback(this.fragment));
        return Unit.INSTANCE;
    }
}
