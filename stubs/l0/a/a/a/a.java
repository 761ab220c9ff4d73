// Stand-in for the contact picker library the phone-bill screen uses (package l0.a.a.a, not served by any
// registry): a view-less fragment that the caller adds, starts the platform contact pick from
// (startActivityForResult with request code Y) and that reads the picked phone number from the contacts
// provider, handing it to W; any failure goes to X.
package l0.a.a.a;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a extends Fragment {
    /** Called with the picked contact. */
    public Function1<? super b, Unit> W;
    /** Called when the pick fails. */
    public Function1<? super Throwable, Unit> X;
    /** The request code of the pick. */
    public final int Y;
    public final int mode;

    public a(int mode, int requestCode) {
        this.mode = mode;
        this.Y = requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Y) return;
        try {
            Uri uri = data == null ? null : data.getData();
            if (resultCode != android.app.Activity.RESULT_OK || uri == null) {
                return;
            }
            String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};
            try (Cursor cursor = requireContext().getContentResolver().query(uri, columns, null, null, null)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    throw new IllegalStateException("No contact was picked.");
                }
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (W != null) W.invoke(new b(name, number == null ? "" : number.replaceAll("[^0-9+]", "")));
            }
        } catch (Exception e) {
            if (X != null) X.invoke(e);
        } finally {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
