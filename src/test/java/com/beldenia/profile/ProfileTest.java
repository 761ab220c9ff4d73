/*
 * Checks the profile screen reached from the navigation drawer against the user record that
 * StandInServer keeps for AppRun.MOBILE. Before each test the core data is reseeded, the home
 * activity is started, the drawer's first row is clicked, and the test waits until the Sheba and
 * e-mail are shown, so every test begins from the same record and a filled screen. Edits go
 * through bottom sheets taken from the latest dialog. The avatar goes through pick and crop
 * activity results driven by Robolectric's ShadowActivity, and the disability switch through a
 * registry check whose outcome lands in shared preferences.
 */
package com.beldenia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ProfileBinding;
import app.ui.sheet.AddPostalCodeSheet;
import app.ui.sheet.AddShebaSheet;
import app.ui.sheet.OneInputSheet;
import app.util.AppUtils;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;

/** The profile, opened from the drawer: personal info, e-mail, Sheba, postal code, avatar, the disability check. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private MainActivity main;
    private ProfileFragment profile;
    private ProfileBinding views;

    @Before
    public void openProfileFromTheDrawer() {
        // Restores the core seed, so edits made by an earlier test (e-mail, Sheba, avatar) are
        // gone here.
        AppRun.reseed("core");
        main = AppRun.home();
        // Opens the drawer; its rows appear asynchronously, hence the wait before the first one is
        // clicked.
        main.onMenuIconClickListener();
        RecyclerView drawer = main.getNavDrawerBinding().recyclerView;
        AppRun.until(() -> drawer.getChildCount() > 0);
        drawer.getChildAt(0).performClick(); // "حساب کاربری"
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof ProfileFragment);
        profile = (ProfileFragment) AppRun.shown(main, R.id.mainContainerFL);
        views = profile.getMainBinding();
        // Tests start only once both the Sheba and e-mail texts are filled.
        AppRun.until(() -> views.shebaTv.getText().length() > 0 && views.emailTv.getText().length() > 0);
    }

    private static JsonObject user() {
        // Looks the stored user up again on each call, so changes the app has sent are seen.
        return StandInServer.get().store().findUser(AppRun.MOBILE);
    }

    private static Dialog latestDialog() {
        // Idles first so a sheet opened by the preceding click has become the latest dialog.
        AppRun.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    /** Lets the calls in flight answer (the waiter dialog shows while one loads), so none reaches the next test. */
    private void settle() {
        AppRun.idle(200);
        // Also waits until the retry dialog has closed, rather than relying on the fixed idle
        // alone.
        AppRun.until(() -> !main.fragmentRetryHelper.isShowing());
    }

    @Test
    public void theProfileShowsThePersonsInfo() {
        // Name and postal code may be filled after the Sheba and e-mail, so they are awaited
        // before exact values are compared.
        AppRun.until(() -> views.fullNameTv.getText().toString().equals("علی رضایی") && views.postalCodeTv.getText().length() > 0);
        assertEquals("0012345679", views.nationalCodeTv.getText().toString());
        assertEquals("1369/01/01", views.birthDateTv.getText().toString());
        assertEquals("محمد", views.fatherNameTv.getText().toString());
        assertEquals("ali.rezaei@example.com", views.emailTv.getText().toString());
        assertEquals("IR460120000000003123456789", views.shebaTv.getText().toString());
        assertEquals("1234567890", views.postalCodeTv.getText().toString());
    }

    @Test
    public void aNewEmailBecomesThePrimaryOne() {
        views.addEmailBtn.performClick();
        // The latest dialog must be a OneInputSheet; otherwise the cast throws ClassCastException
        // and the test fails.
        OneInputSheet sheet = (OneInputSheet) latestDialog();
        sheet.getBinding().inputEt.setText("new.mail@example.com");
        sheet.getBinding().yesTv.performClick();
        AppRun.until(() -> views.emailTv.getText().toString().equals("new.mail@example.com"));
        // Scans every stored e-mail for the new value; primary stays false if the value was never
        // stored, so the assertion also covers saving.
        boolean primary = false;
        for (JsonElement e : user().getAsJsonObject("Profile").getAsJsonArray("Emails")) {
            JsonObject email = e.getAsJsonObject();
            if (email.get("Value").getAsString().equals("new.mail@example.com")) primary = email.get("IsPrimary").getAsBoolean();
        }
        assertTrue(primary);
    }

    @Test
    public void aNewShebaIsSavedAndShownWithItsIrPrefix() {
        views.shebaEditIv.performClick();
        AddShebaSheet sheet = (AddShebaSheet) latestDialog();
        // 24 digits are typed without a prefix; both the stored and the shown value get «IR» in
        // front.
        sheet.getBinding().shebaEdit.setText("930560000000001234567890");
        sheet.getBinding().submitButton.performClick();
        AppRun.until(() -> views.shebaTv.getText().toString().equals("IR930560000000001234567890"));
        assertEquals("IR930560000000001234567890", user().getAsJsonObject("Profile").get("Iban").getAsString());
    }

    @Test
    public void aShebaWithAWrongCheckNumberIsRefusedWithTheServersMessage() {
        views.shebaEditIv.performClick();
        AddShebaSheet sheet = (AddShebaSheet) latestDialog();
        // Same length as the valid entry, but the server rejects it. Its message shows in
        // networkErrorHandler, and the old Sheba stays both stored and shown.
        sheet.getBinding().shebaEdit.setText("560560000000001234567890");
        sheet.getBinding().submitButton.performClick();
        AppRun.until(() -> main.networkErrorHandler.isShowing());
        assertTrue(AppRun.texts(main.networkErrorHandler.getWindow().getDecorView()).contains("شماره شبا وارد شده معتبر نیست."));
        assertEquals("IR460120000000003123456789", user().getAsJsonObject("Profile").get("Iban").getAsString());
        assertEquals("IR460120000000003123456789", views.shebaTv.getText().toString());
    }

    @Test
    public void aNewPostalCodeIsSavedAndShown() {
        views.postalCodeEditIv.performClick();
        AddPostalCodeSheet sheet = (AddPostalCodeSheet) latestDialog();
        // The 10-digit code is stored as a number, so it is compared as a long.
        sheet.getBinding().inputEdit.setText("1398765432");
        sheet.getBinding().submitButton.performClick();
        AppRun.until(() -> views.postalCodeTv.getText().toString().equals("1398765432"));
        assertEquals(1398765432L, user().getAsJsonObject("Profile").getAsJsonObject("Address").get("PostCode").getAsLong());
    }

    @Test
    public void aPickedAndCroppedPhotoBecomesTheAvatar() throws Exception {
        // A 40×30 red bitmap is written as PNG into the cache dir and serves as the picked file.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        views.addAvatarIv.performClick();
        ShadowActivity shadow = shadowOf(main);
        // The avatar click must start a GET_CONTENT pick, whose result is handed back with the
        // file's Uri.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppRun.idle(100);
        // The picked image then starts the crop activity for a result; Robolectric builds and sets
        // it up here.
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        // The content view's first child holds, at index 1, the control that ends cropping; these
        // indexes follow that activity's layout.
        View cropButton = ((android.view.ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) cropButton).getChildAt(1).performClick();
        // Hands the crop's own result code and data back to the main activity, as when a crop has
        // finished.
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        AppRun.until(() -> !user().get("AvatarBase64").getAsString().isEmpty());
        byte[] sent = android.util.Base64.decode(user().get("AvatarBase64").getAsString(), android.util.Base64.DEFAULT);
        // The stored bytes must begin with 0xFF 0xD8, the JPEG start marker, so the PNG that was
        // picked is sent re-encoded as JPEG.
        assertEquals(0xff, sent[0] & 0xff);
        assertEquals(0xd8, sent[1] & 0xff);
        // Waits for the upload's dialogs to close before the test ends.
        settle();
    }

    @Test
    public void aPersonInTheWelfareRegistryIsDeclaredDisabled() {
        // An identity the registry knows: the check succeeds and both preferences become true.
        views.nationalCodeEdt.setText("0012345679");
        views.birthDateEdt.setText("1369/01/01");
        views.disabilitySwitch.setChecked(true);
        // pref_tavankhah_status turns true once the check has answered, and pref_tavankhah holds
        // its outcome.
        AppRun.until(() -> AppUtils.getPreferences(main).getBoolean("pref_tavankhah_status", false));
        assertTrue(AppUtils.getPreferences(main).getBoolean("pref_tavankhah", false));
        assertTrue(views.disabilitySwitch.isChecked());
        // The profile opened again shows the declared state and sends no check of its own (no failure shown).
        main.onMenuIconClickListener();
        main.getNavDrawerBinding().recyclerView.getChildAt(0).performClick(); // "حساب کاربری" again
        // A new ProfileFragment replaces the old one, so the wait is for a different instance.
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) != profile);
        ProfileBinding again = ((ProfileFragment) AppRun.shown(main, R.id.mainContainerFL)).getMainBinding();
        AppRun.until(() -> again.postalCodeTv.getText().length() > 0);
        settle();
        assertTrue(again.disabilitySwitch.isChecked());
        assertFalse(main.networkErrorHandler.isShowing());
        // «جزئیات بیشتر» shows with the switch and opens the details.
        AppRun.assertOnScreen(again.moreDetailsTv);
        again.moreDetailsTv.performClick();
        AppRun.until(() -> AppRun.shown(main, R.id.mainContainerFL) instanceof DisabilityMoreDetailsFragment);
    }

    @Test
    public void aPersonNotInTheRegistryIsToldToAskTheWelfareOrganisation() {
        // An identity the registry does not know: the check still answers, but pref_tavankhah is
        // false and the switch is turned back off.
        views.nationalCodeEdt.setText("0023456787");
        views.birthDateEdt.setText("1370/01/01");
        views.disabilitySwitch.setChecked(true);
        AppRun.until(() -> AppUtils.getPreferences(main).getBoolean("pref_tavankhah_status", false));
        // The default is true here, so the assertion passes only if false was actually stored.
        assertFalse(AppUtils.getPreferences(main).getBoolean("pref_tavankhah", true));
        assertFalse(views.disabilitySwitch.isChecked());
        // The refusal dialog's text must include «سازمان بهزیستی دریافت نشد».
        assertTrue(AppRun.texts(latestDialog().getWindow().getDecorView()).toString().contains("سازمان بهزیستی دریافت نشد"));
    }
}
