/*
 * A ListView that asks a listener for more rows when scrolling settles or flings with the end of
 * the list in view. A footer inflated from a layout is hidden by a negative top padding equal to
 * its own height. It is shown when a load starts and hidden again by onLoadComplete, which also
 * clears the loading flag so the next load can fire. onScroll caches the positions that
 * onScrollStateChanged checks.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.welvano.ttpark.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private View footerView;

    private int totalItemCount;
    private int lastVisibleItem;
    private int firstVisibleItem;
    private int footerHeight;

    /**
     * Blocks further onLoadMore calls until onLoadComplete clears it.
     */
    private boolean loading;
    private boolean hasMore = false;
    private OnLoadMoreListener loadMoreListener;


    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        createFooter(context);
        // An AbsListView holds one scroll listener, so setting another from outside would stop
        // loading.
        setOnScrollListener(this);
        setFooterDividersEnabled(false);
    }

    private void createFooter(Context context){
        footerView = View.inflate(context, R.layout.view_loadmore_listview, null);
        // Specs of 0 are UNSPECIFIED, so the footer reports its natural height before any layout
        // pass.
        footerView.measure(0, 0);
        footerHeight = footerView.getMeasuredHeight();

        // A top padding of minus its own height collapses the footer to no visible height.
        footerView.setPadding(0, -footerHeight, 0, 0);

        addFooterView(footerView);
    }

    /**
     * To be called once new rows have arrived, or a load has failed, so the footer hides and
     * loading can start again.
     */
    public void onLoadComplete(){
        footerView.setPadding(0, -footerHeight, 0, 0);
        loading = false;
    }

    //滚动监听
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.totalItemCount = totalItemCount;
        // One past the last visible index, and the footer is counted in totalItemCount: with 20
        // rows plus footer (21), first 15 and 6 visible gives 21, the end.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount; //可视区最后一条item
    }

    //滚动状态改变监听
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (totalItemCount == lastVisibleItem && (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)) {
            if (!loading){
                loading = true;
                footerView.setPadding(0, 0, 0, 0);
                // setOnLoadMoreListener must have been called before the list can reach its end.
                loadMoreListener.onLoadMore();
            }
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }
}
