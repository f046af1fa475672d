/*
 * Supplies RollViewPager's pages. Each page is inflated from a layout, added to the container and
 * given the pager's touch listener. Its image comes either from a resource id array or from a URI
 * list loaded through the pager's image loader. The useResImages flag picks the source for both
 * the page count and each page, matching the count that AutoPlayTask wraps on.
 */
package com.welvano.ttpark.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import com.welvano.ttpark.R;

class RollPagerAdapter extends PagerAdapter {
    final RollViewPager pager;

    RollPagerAdapter(RollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public int getCount() {
        return this.pager.useResImages ? this.pager.resImageIds.length : this.pager.uriList.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View page = View.inflate(this.pager.context, R.layout.roll_viewpager_item, null);
        ((ViewPager) container).addView(page);
        page.setOnTouchListener(this.pager.touchListener);
        ImageView imageView = (ImageView) page.findViewById(R.id.rollViewPageItemImageView);
        if (this.pager.useResImages) {
            imageView.setImageResource(this.pager.resImageIds[position]);
        } else {
            this.pager.imageLoader.displayImage(this.pager.uriList.get(position), imageView, this.pager.displayOptions);
        }
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // No pager state is kept across a restore.
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
