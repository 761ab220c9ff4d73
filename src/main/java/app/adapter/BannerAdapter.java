/*
 * Shows rows that each hold one carousel, where every list item is itself a list of banners
 * feeding that carousel's pages. The adapter is built with no handler. It needs a non-null
 * activity, which it passes to each row's page listener together with the carousel and its
 * banners.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.BannerViewListener;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.CarouselCardBinding;

import com.beldenia.model.api.BannerX;
import com.beldenia.ui.activity.MainActivity;
import com.synnapps.carouselview.CarouselView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

import java.util.List;

public final class BannerAdapter extends ViewBindingAdapter<List<BannerX>, CarouselCardBinding> {
    public final MainActivity activity;

    public BannerAdapter(MainActivity mainActivity, List<? extends List<BannerX>> items) {
        super(items, null);
        this.activity = mainActivity;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, CarouselCardBinding> getBindingInflater() {
        return BannerInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        super.bindItem(holder, i);
        CarouselView carouselView = ((CarouselCardBinding) holder.rowBinding).slider;
        Intrinsics.checkNotNullExpressionValue(carouselView, "holder.mainView.slider");
        // One row's banners; a null list leaves the carousel without a new listener or page count.
        List<BannerX> bannerList = (List<BannerX>) this.currentItems.get(i);
        MainActivity mainActivity = this.activity;
        // Throws when the activity is null, before any carousel setup.
        Intrinsics.checkNotNullParameter(mainActivity, "mainActivity");
        if (bannerList != null) {
            ViewUtils.hide(carouselView);
            carouselView.setViewListener(new BannerViewListener(mainActivity, carouselView, bannerList));
            // One page per banner, e.g. a list of 3 gives 3 pages. The count is set after the
            // listener that supplies the pages.
            carouselView.setPageCount(bannerList.size());
        }
    }
}
