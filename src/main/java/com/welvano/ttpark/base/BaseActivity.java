/*
 * Base activity that runs a fixed setup sequence for subclasses in onCreate. It applies the enter
 * transition, installs the view from createContentView, and tints the status bar unless the class
 * is named WelcomeActivity. It then calls initData, initListeners and initViews in that order and
 * registers the activity with ActivityStack. finish removes that registration and plays the exit
 * transition. Subclasses pick transitions by overriding getEnterTransition and getExitTransition.
 */
package com.welvano.ttpark.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvano.ttpark.R;
import com.welvano.ttpark.manager.StatusBarHelper;
import com.welvano.ttpark.manager.TitleBarFactory;
import com.welvano.ttpark.util.ActivityStack;

/**
 * 所有Activity集成此Activity 
 */
public abstract class BaseActivity extends FragmentActivity {
	//要显示的contentView
	protected View contentView;
	public Activity activity;
	
	/**
	 * Created on the first setTitleBar call and null until then; later calls only retint it.
	 */
	private StatusBarHelper titleBar;

	/**
	 * activity过渡效果
	 */
	public enum TransitionMode {
		LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE, NONE
	}

	/**
	 * 创建要显示的contentView
	 * @return
	 */
	protected abstract View createContentView();

	/**
	 * 设置标题栏
	 */
	protected void setTitleBar(int id) {
		// The first call builds the helper through TitleBarFactory, and later calls only change
		// its tint color resource, so repeated calls reuse one helper.
		if (this.titleBar == null)
			this.titleBar = TitleBarFactory.create(id, this);
		else
			this.titleBar.setTintResource(id);
	}

	/**
	 * 初始化数据，如读取网络接口，初始化数据等
	 * @param savedInstanceState
	 */
	protected abstract void initData(Bundle savedInstanceState);
	
	/**
	 * 初始化界面
	 */
	protected abstract void initViews();
	
	/**
	 * 初始化监听器
	 */
	protected void initListeners() {
		
	}
	
	/**
	 * 进入页面的效果，即切换效果，默认是NONE，如果想实现切换效果，可以子类重写此方法，返回效果源代码参考{@link TransitionMode}
	 * @return
	 */
	protected TransitionMode getEnterTransition() {
		return TransitionMode.NONE;
	}
	/**
	 * 退出页面的效果，即切换效果，默认是NONE，如果想实现切换效果，可以子类重写此方法，返回效果源代码参考{@link TransitionMode}
	 * @return
	 */
	protected TransitionMode getExitTransition() {
		return TransitionMode.NONE;
	}
	
	/**
	 * Maps the chosen mode to an animation pair; onCreate calls this before super.onCreate, and a
	 * null mode is treated the same as NONE.
	 */
	private void applyEnterTransition() {
		TransitionMode mode = getEnterTransition();
		if (mode == null || mode == TransitionMode.NONE) {
			return;
		}

		switch (mode) {
		case LEFT:
			overridePendingTransition(R.anim.left_in, R.anim.right_out);
			break;
		case RIGHT:
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
			break;
		case TOP:
			overridePendingTransition(R.anim.top_in, R.anim.top_out);
			break;
		case BOTTOM:
			overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
			break;
		case SCALE:
			overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
			break;
		case FADE:
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
		ActivityStack.removeActivity(this);
		
		// The exit animation is set after super.finish; LEFT and RIGHT use the two pairs swapped
		// relative to applyEnterTransition, while the other modes reuse the same pair.
		TransitionMode mode = getExitTransition();
		if (mode == null || mode == TransitionMode.NONE) {
			return;
		}

		switch (mode) {
		case LEFT:
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
			break;
		case RIGHT:
			overridePendingTransition(R.anim.left_in, R.anim.right_out);
			break;
		case TOP:
			overridePendingTransition(R.anim.top_in, R.anim.top_out);
			break;
		case BOTTOM:
			overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
			break;
		case SCALE:
			overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
			break;
		case FADE:
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			break;
		}
	}
	
	/**
	 * Looks up the platform dimension named status_bar_height; if it is not found, getIdentifier
	 * gives 0, so result stays 0.
	 */
	public int getStatusBarHeight() {  
        int result = 0;  
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");  
        if (resourceId > 0) {  
            result = getResources().getDimensionPixelSize(resourceId);  
        }  
        return result;  
    }  

	@Override
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	protected void onCreate(Bundle savedInstanceState) {
		applyEnterTransition();
		super.onCreate(savedInstanceState);
		// Public self reference for subclasses and other callers that need the activity.
		this.activity = this;
		
		contentView = createContentView();
		setContentView(contentView);//显示contentView
		//欢迎界面不设置标题栏
		if(!"WelcomeActivity".equals(this.getClass().getSimpleName())){
			setTitleBar(R.color.title_bar_tint);		
			// Lets the content view pad itself for the system bars so it does not draw under the
			// tinted status bar.
			contentView.setFitsSystemWindows(true);
		}
		// initData runs before initListeners and initViews, so views can use the data set up here;
		// the ActivityStack entry is added last.
		initData(savedInstanceState);
		initListeners();
		initViews();
		ActivityStack.addActivity(this);
	}
}
