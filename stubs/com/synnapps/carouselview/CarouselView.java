// Stand-in for com.synnapps:carouselview (CarouselView, not served by the registries here): a
// swipeable row of pages (androidx ViewPager) whose views come from a ViewListener, one per page,
// made when the page count is set.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselView extends FrameLayout {
  private final ViewPager pager;
  private ViewListener viewListener;
  private int pageCount;

  public CarouselView(Context context) {
    this(context, null);
  }

  public CarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    pager = new ViewPager(context);
    pager.setId(View.generateViewId());
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setViewListener(ViewListener viewListener) { this.viewListener = viewListener; }

  /** Makes the pages: page i shows viewListener.setViewForPosition(i). */
  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() { return CarouselView.this.pageCount; }

      @Override
      public boolean isViewFromObject(View view, Object object) { return view == object; }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        View page = viewListener.setViewForPosition(position);
        container.addView(page);
        return page;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
  }

  public int getPageCount() { return pageCount; }

  public int getCurrentItem() { return pager.getCurrentItem(); }

  public void setCurrentItem(int item) { pager.setCurrentItem(item); }
}
