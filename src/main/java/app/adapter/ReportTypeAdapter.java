/*
 * Fills a report-type row with the type's display name and an icon. The icon is loaded with
 * AppUtils.loadImage, or replaced by a placeholder when the type has none. Rows come from
 * ReportTypeRowInflater, and SelectReportTypeFragment's ReportTypeSelectHandler goes to the base
 * adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenia.R;
import com.beldenia.model.api.FireStationReportType;
import com.beldenia.ui.fragment.firestation.SelectReportTypeFragment;

import app.ui.binding.ReportTypeRowBinding;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import kotlin.jvm.functions.Function3;

import app.util.AppUtils;

import java.util.List;

public final class ReportTypeAdapter extends ViewBindingAdapter<FireStationReportType,ReportTypeRowBinding> {

    @Override
    public void onBindViewHolder(BindingViewHolder<FireStationReportType,ReportTypeRowBinding> holder, int position) {
        super.bindItem(holder, position);
        ReportTypeRowBinding binding = holder.rowBinding;
        binding.productTitleText.setText(currentItems.get(position).getShowName());
        // Selecting the title lets marquee scrolling run for long names if the layout turns
        // marquee on for this TextView.
        binding.productTitleText.setSelected(true);
        String icon = currentItems.get(position).getIcon();
        // Only a non-null icon is passed to AppUtils.loadImage. Otherwise the image view shows
        // the layout's placeholder again.
        if (icon != null) {
            AppCompatImageView iconImageView = binding.iconImage;
            // loadImage receives the icon string as given by the item.
            AppUtils.loadImage(iconImageView, icon);
        } else {
            binding.iconImage.setImageResource(R.drawable.placeholder);
        }
    }

    public ReportTypeAdapter(List<FireStationReportType> items, SelectReportTypeFragment.ReportTypeSelectHandler itemHandler) {
        // The handler is kept by the base adapter and is not called in this class.
        super(items, itemHandler);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup,Boolean,ReportTypeRowBinding> getBindingInflater() {
        return ReportTypeRowInflater.INSTANCE;
    }

}
