package app.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldenia.model.api.BannerX;
import com.beldenia.ui.activity.MainActivity;
import com.bumptech.glide.Glide;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import java.util.List;

import unnamed.ViewUtils;

/**
 * Builds one carousel page per banner: the banner's image, opening the banner's link on click
 * ({@link BannerClickListener}). The carousel, hidden while it is set up, shows when it has banners:
 * its pages are built only once it is laid out, which a hidden carousel never is.
 */
public final class BannerViewListener implements ViewListener {
    public final MainActivity mainActivity;
    public final CarouselView carouselView;
    public final List<BannerX> banners;

    public BannerViewListener(MainActivity mainActivity, CarouselView carouselView, List<BannerX> banners) {
        this.mainActivity = mainActivity;
        this.carouselView = carouselView;
        this.banners = banners;
        ViewUtils.setVisible(carouselView, !banners.isEmpty());
    }

    @Override
    public View setViewForPosition(int position) {
        ImageView imageView = new ImageView(mainActivity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerX banner = banners.get(position);
        imageView.setContentDescription(banner.getCaption());
        if (banner.getImage() != null) {
            Glide.with(mainActivity).load(banner.getImage()).into(imageView);
        }
        imageView.setOnClickListener(new BannerClickListener(banners, position, mainActivity));
        return imageView;
    }
}
