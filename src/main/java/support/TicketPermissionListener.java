/*
 * Reacts to a single Dexter permission request for the add-ticket screen. A grant runs the stored
 * action, and a permanent denial opens the app's system settings page. An ordinary denial does
 * nothing. When a rationale is due, the request simply continues without showing one.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.beldenia.ui.fragment.support.AddSupportTicketFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TicketPermissionListener implements PermissionListener {
    public final Function0<Unit> onGranted;
    public final AddSupportTicketFragment fragment;

    public TicketPermissionListener(ShowAddTicketDialogAction grantedAction, AddSupportTicketFragment addSupportTicketFragment) {
        this.onGranted = grantedAction;
        this.fragment = addSupportTicketFragment;
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            // Opens the app's system settings page so the permission can be granted there.
            Context mainActivity = this.fragment.getMainActivity();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package name is a fixed string, not read from the Context, so the settings page
            // opened is always for that package.
            Uri fromParts = Uri.fromParts("package", "com.beldenia", null);
            intent.setData(fromParts);
            intent.setFlags(268435456);
            mainActivity.startActivity(intent);
        }
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        this.onGranted.invoke();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continuing at once lets the system prompt appear without any rationale UI first.
        permissionToken.continuePermissionRequest();
    }
}
