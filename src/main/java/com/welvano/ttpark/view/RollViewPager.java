/*
 * An image carousel on ViewPager whose helpers share its package-private fields:
 * DotPageChangeListener updates currentIndex, the title and the dots, RollTouchListener records
 * touch points and times and reports taps, and RollViewPagerHandler moves to currentIndex. Pages
 * use either local drawable ids or image URIs loaded through Universal Image Loader, chosen by
 * whichever setter ran last. initPager attaches the page listener and a RollPagerAdapter only on
 * its first call; the later calls made by the handler and touch listener do nothing. Detaching
 * from the window drops all pending handler work.
 */
package com.welvano.ttpark.view;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class RollViewPager extends ViewPager {

    //多张切换时的点的资源
    int selectedDotRes;
    /**
     * DotPageChangeListener applies selectedDotRes to the selected dot and this one to the dot it
     * leaves.
     */
    int normalDotRes;
    //指示器点容器
    ArrayList<View> dots;
    /**
     * Written by DotPageChangeListener on each selection; read by the handler to move pages and by
     * RollTouchListener to report taps.
     */
    int currentIndex; //选中第几个点

    /**
     * RollTouchListener removes this runnable from the handler whenever a finger moves.
     */
    ScrollRunnable scrollRunnable;
    RollTouchListener touchListener;
    /**
     * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
     * that builds the pager.
     */
    Handler handler;
    Context context;
    //显示的图片-网络
    ArrayList<String> uriList;
    ImageLoader imageLoader;
    /**
     * Images are cached in memory and on disk, rotated by EXIF data and shown with a corner radius
     * of 20 px.
     */
    DisplayImageOptions displayOptions;
    //显示的图片-本地
    int[] resImageIds;
    /**
     * setResImageIds sets it and setUriList clears it, so the setter called last decides the
     * source.
     */
    boolean useResImages = false;
    /**
     * Set on ACTION_DOWN, while touchPoint is updated on every event; a tap needs both x values
     * equal.
     */
    PointF touchDownPoint = new PointF(); //点击位置
    PointF touchPoint = new PointF(); //点击位置
    private float downY;
    private float downX;
    /**
     * 1 while the gesture still counts as horizontal, 0 once a move went more vertically than
     * horizontally; reset on each ACTION_DOWN.
     */
    private int horizontalSwipe = 1;
    //标记PagerView是否停止自动轮播
    private boolean stopped = false;
    OnPageClickListener pageClickListener;
    /**
     * Time of the last ACTION_DOWN in ms, used for the 500 ms tap limit.
     */
    long lastTouchTime = 0;
    /**
     * Guards initPager so the listener and adapter are attached once.
     */
    private boolean started = false;
    private PagerAdapter adapter;
    //轮播标题
    TextView titleView;
    /**
     * Titles are indexed by page position.
     */
    ArrayList<String> titles;


    /**
     * dots为指示器点的容器集合,selectedRes为选中dot的颜色资源,normalRes为默认dot的颜色资源.
     * @param dots 底部指示器点的容器
     * @param selectedDotRes 选中点drawable res
     * @param normalDotRes 正常点drawable res
     */
    public RollViewPager(Context context, ArrayList<View> dots, int selectedDotRes, int normalDotRes, OnPageClickListener listener) {
        super(context);
        this.context = context;
        this.dots = dots;
        this.selectedDotRes = selectedDotRes;
        this.normalDotRes = normalDotRes;
        pageClickListener = listener;

        // The handler and listeners get this pager while it is still being constructed.
        handler = new RollViewPagerHandler(this);
        scrollRunnable = new ScrollRunnable(this);
        touchListener = new RollTouchListener(this);

        imageLoader = ImageLoader.getInstance(); //使用网络图片的时候

        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(20))
                .build();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //请求父类控件不要拦截触摸事件，ACTION_UP的时候取消禁止，比如左右拉动
                getParent().requestDisallowInterceptTouchEvent(true);
                // Every new gesture starts out as horizontal.
                horizontalSwipe = 1;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture turns vertical, later moves skip the test and the parent keeps
                // its right to intercept.
                if (horizontalSwipe == 1) {
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    // From down (100,100) to (110,130), 10 < 30, so the move is vertical and the
                    // parent may scroll; equal distances count as horizontal.
                    if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
                        //上下的情况，让listview能够滚动，防止上下滑动的时候viewpager也左右一并切换的bug
                        horizontalSwipe = 0;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        //左右滑动时不让父控件拦截事件
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        // Only the parent's interception changes here; every event still goes through ViewPager's
        // normal dispatch.
        return super.dispatchTouchEvent(ev);
    }


    public void initPager() {
        if (!started) {
            started = true;
            setOnPageChangeListener(new DotPageChangeListener(this));
            adapter = new RollPagerAdapter(this);
            setAdapter(adapter);
        }
    }



    public ArrayList<View> getDots() {
        return this.dots;
    }


    @Override
    protected void onDetachedFromWindow() {
    // Passing null removes every pending message and runnable on the handler before detachment.
    handler.removeCallbacksAndMessages(null);
       super.onDetachedFromWindow();
    }

    public void setDots(ArrayList<View> dots) {
        this.dots = dots;
    }

    public void setResImageIds(int[] imageIds) {
        this.useResImages = true;
        this.resImageIds = imageIds;
    }

    /**
     * The first title is shown here because DotPageChangeListener only sets titles on later
     * selections; with a null view or a null or empty list nothing is shown yet.
     */
    public void setTitle(TextView title, ArrayList<String> titles) {
        this.titleView = title;
        this.titles = titles;
        if (null != title && null != titles && titles.size() > 0) {
            title.setText(titles.get(0));
        }
    }

    public void setUriList(ArrayList<String> uriList) {
        this.useResImages = false;
        this.uriList = uriList;
    }


}
