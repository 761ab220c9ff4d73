/*
 * Checks how the home screen's product lists are written to preferences and read back, and how a
 * typed amount becomes a grouped label. Each test calls the static helpers directly. It then reads
 * the stored values through the helpers, PreferenceStore or the package's default preferences
 * file. That way a test pins both the list and its stored comma-joined form. One test builds an
 * activity because the options dialog needs a window.
 */
package com.beldenia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.caller.ViewFinder;
import app.prefs.PreferenceStore;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import util.RecyclerViewUtils;

/** The home screen's chosen and seen products, stored and read back; typed amounts as labels. */
@RunWith(RobolectricTestRunner.class)
public class ChosenProductsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addedProductsKeepTheirOrderOnceEachAndReadBackThroughTheStore() {
        ViewFinder.addProduct(context, "خلافی خودرو");
        ViewFinder.addProduct(context, "درخواست 137");
        // Adding "خلافی خودرو" a second time leaves the list as it was, so two entries remain in
        // first-added order, stored joined by a comma with no space.
        ViewFinder.addProduct(context, "خلافی خودرو");
        assertEquals(Arrays.asList("خلافی خودرو", "درخواست 137"), ViewFinder.getRepetitiveServices(context));
        assertEquals("خلافی خودرو,درخواست 137", new PreferenceStore(context).getString("newChosenProducts"));
    }

    @Test
    public void removingAProductMarksTheChoiceAsChangedAndLogoutEmptiesTheLists() {
        ViewFinder.saveChosenProducts(context, Arrays.asList("a", "b"));
        // Removing "a" from ["a","b"] leaves ["b"] and sets "chosen_products_changed" in the
        // default preferences file.
        ViewFinder.call(context, "a");
        assertEquals(Arrays.asList("b"), ViewFinder.getChosenProducts(context));
        assertTrue(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getBoolean("chosen_products_changed", false));

        RecyclerViewUtils.saveSeenProducts(context, Arrays.asList("x", "y"));
        assertEquals("x,y", new PreferenceStore(context).getString("seenProducts"));
        // The test takes empty lists given to both setters as the logout step; afterwards the
        // chosen list is empty and "seenProducts" and "selectedTheme" read as empty strings.
        ViewFinder.setList(context, Arrays.<String>asList());
        RecyclerViewUtils.setItems(context, Arrays.<String>asList());
        assertTrue(ViewFinder.getChosenProducts(context).isEmpty());
        assertEquals("", new PreferenceStore(context).getString("seenProducts"));
        assertEquals("", new PreferenceStore(context).getString("selectedTheme"));
    }

    @Test
    public void aRemovedDefaultTickedInTheOptionsDialogIsChosenAgain() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewFinder.addProduct(activity, "خلافی خودرو");
        // The product is added and then removed, so it is not chosen when the dialog opens.
        ViewFinder.call(activity, "خلافی خودرو");
        ViewFinder.showOptionsDialog(activity, Arrays.asList("رزرو طرح ترافیک", "خلافی خودرو"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is "خلافی خودرو" in the offered list; the click ticks it and the positive
        // button commits the choice.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the button click posted before the chosen list is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("خلافی خودرو"), ViewFinder.getChosenProducts(activity));
    }

    @Test
    public void typedAmountShowsGroupedWithRialsAndPersianDigitsAreRead() {
        EditText amount = new EditText(context);
        amount.setText("1250000");
        // 1250000 is grouped in threes with the rial word appended; Persian digits are read as
        // 12500, and an empty field gives an empty label.
        assertEquals("1,250,000 ریال", ViewFinder.amountText(amount).toString());
        amount.setText("۱۲۵۰۰");
        assertEquals("12,500 ریال", ViewFinder.getAmountText(amount).toString());
        amount.setText("");
        assertEquals("", ViewFinder.formatAmount(amount).toString());
    }
}
