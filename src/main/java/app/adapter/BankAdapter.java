/*
 * Binds each supported bank to a row showing its name, a logo from Base64 text and a radio button,
 * styled by whether the bank is selected. Selected rows get full colour, a stroked background and
 * the callToAction text colour; unselected rows get a grey, faded logo and the plain text colour.
 * Colours come from the activity theme, so with a null activity the rows keep their layout text
 * colour. Touches on the radio button are turned into row clicks.
 */
package app.adapter;

import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.actions.BankSelectionHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BankItemBinding;
import app.util.AppUtils;

import com.beldenia.R;
import com.beldenia.model.api.PaymentGetSupportedBanksOutput;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BankAdapter extends ViewBindingAdapter<PaymentGetSupportedBanksOutput, BankItemBinding> {
    /**
     * Source of the theme for colour lookups; it may be null, and every use below checks it first.
     */
    public final MainActivity activity;

    public BankAdapter(MainActivity mainActivity, List<PaymentGetSupportedBanksOutput> items, BankSelectionHandler handler) {
        super(items, handler);
        Intrinsics.checkNotNullParameter(items, "items");
        this.activity = mainActivity;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BankItemBinding> getBindingInflater() {
        return BankInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        super.bindItem(holder, i);
        // Resolves the callToAction theme attribute into data, following references; this becomes
        // the selected text colour.
        TypedValue background = new TypedValue();
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            Resources.Theme theme = mainActivity.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.callToAction, background, true);
            }
        }
        // Same lookup for the textColor attribute, used for unselected rows.
        TypedValue text = new TypedValue();
        if (mainActivity != null) {
            Resources.Theme theme = mainActivity.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.textColor, text, true);
            }
        }
        PaymentGetSupportedBanksOutput paymentGetSupportedBanksOutput = currentItems.get(i);
        BankItemBinding rowBinding = (BankItemBinding) holder.rowBinding;
        rowBinding.bankNameTv.setText(paymentGetSupportedBanksOutput.getBankDisplayName());
        AppCompatImageView imageView = rowBinding.bankIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.mainView.bankIv");
        String logoIconBase64 = paymentGetSupportedBanksOutput.getLogoIconBase64();
        AppUtils.loadBase64Image(imageView, logoIconBase64);
        // View alpha and image alpha multiply: an unselected logo at 0.5 view alpha and 128/255
        // image alpha shows at roughly 0.25 opacity, while a selected one shows at full opacity.
        if (paymentGetSupportedBanksOutput.getSelected()) {
            imageView.setAlpha(1.0f);
        } else {
            imageView.setAlpha(0.5f);
        }
        boolean swipe = paymentGetSupportedBanksOutput.getSelected();
        AppCompatRadioButton radioButton = rowBinding.radioBtn;
        // Set from the item on every bind, so a recycled row never keeps the checked state of an
        // earlier bank.
        radioButton.setChecked(swipe);
        boolean z = paymentGetSupportedBanksOutput.getSelected();
        View linearLayout = rowBinding.mainContentLl;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.mainView.bankIv");
        if (z) {
            imageView.setColorFilter(null);
            imageView.setImageAlpha(255);
            linearLayout.setBackgroundResource(R.drawable.back_bank_stroke);
            if (mainActivity != null) {
                rowBinding.bankNameTv.setTextColor(background.data);
            }
        } else {
            // Saturation 0 greys the logo for unselected banks; the selected branch clears the
            // filter so a recycled row does not stay grey.
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0.0f);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            imageView.setImageAlpha(128);
            linearLayout.setBackgroundResource(R.drawable.back_bank);
            if (mainActivity != null) {
                rowBinding.bankNameTv.setTextColor(text.data);
            }
        }
        // The listener consumes every touch on the button and clicks the row on release, so the
        // button never toggles itself. Its state changes only when the item's selected flag
        // changes and the row is rebound.
        radioButton.setOnTouchListener(new HolderTouchListener2(holder, 0));
    }
}
