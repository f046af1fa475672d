/*
 * Order records screen with two tabs in a ViewPager. Page 0 is UnPaidOrderFragment and page 1 is
 * PaidOrderFragment, in the order they are added to fragments. initData sizes the tab cursor to
 * half the screen width, loads the selected and normal tab colours, then attaches a
 * TabPagerAdapter starting on page 0. TabClickListener and PageChangeListener receive this
 * fragment, and the package-private fields remain reachable from them.
 */
package com.welvano.ttpark.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvano.ttpark.R;
import com.welvano.ttpark.adapter.TabPagerAdapter;
import com.welvano.ttpark.base.BaseFragment;
import com.welvano.ttpark.bean.OrderListGsonBean.OrderInfoBean;
import com.welvano.ttpark.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseFragment {

    ViewPager viewPager;
    ImageView cursorImage;
    TextView paidTab;
    TextView unpaidTab;

    private TabPagerAdapter pagerAdapter;
    /**
     * The list order fixes the page indices, which the indices passed to TabClickListener in
     * initViews must match.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private UnPaidOrderFragment unpaidFragment;
    private PaidOrderFragment paidFragment;
    private List<OrderInfoBean> orders = new ArrayList<OrderInfoBean>();

    int pageIndex = 1;
    int cursorWidth = 0;
    private int tabWidth = 0;
    int selectedColor, normalColor;

    @Override
    public View createContentView() {
        contentView = View.inflate(activity, R.layout.fragment_order, null);
        viewPager = (ViewPager) contentView.findViewById(R.id.order_pager);
        cursorImage = (ImageView) contentView.findViewById(R.id.order_cursor);
        paidTab = (TextView) contentView.findViewById(R.id.tab_paid);
        unpaidTab = (TextView) contentView.findViewById(R.id.tab_unpaid);

        unpaidFragment = new UnPaidOrderFragment();
        paidFragment = new PaidOrderFragment();
        // Adding unpaid first makes it page 0, and paid becomes page 1.
        fragments.add(unpaidFragment);
        fragments.add(paidFragment);
        return contentView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With two tabs the cursor covers half the screen, so a 1080 px wide screen gives
        // cursorWidth 540. tabWidth is a seventh of the width, which integer division makes 154
        // px.
        cursorWidth = ScreenUtils.getScreenWidth(activity) / 2;
        tabWidth = ScreenUtils.getScreenWidth(activity) / 7;
        selectedColor = activity.getResources().getColor(R.color.title_bg_color);
        normalColor = activity.getResources().getColor(R.color.white);
        initCursor();
        initPager();
    }

    /**
     * initialize the tab cursor image
     */
    private void initCursor() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursorImage.getLayoutParams();
        // Zero margins place the cursor under the first tab, which matches setCurrentItem(0) in
        // initPager.
        lp.setMargins(0, 0, 0, 0);
        lp.width = cursorWidth;
        cursorImage.setLayoutParams(lp);
    }

    private void initPager() {
        pagerAdapter = new TabPagerAdapter(getFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initViews() {
        // Index 1 for the paid tab and 0 for the unpaid tab follow the order of fragments.
        paidTab.setOnClickListener(new TabClickListener(this, 1));
        unpaidTab.setOnClickListener(new TabClickListener(this, 0));
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Returns the instance created in createContentView; it is null until that method has run.
     */
    public UnPaidOrderFragment getUnPaidFragment() {
        return unpaidFragment;
    }
}
