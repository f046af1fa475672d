/*
 * Activity base that, on KitKat and later, makes the status bar translucent and tints it with the
 * main title color after BaseActivity's setup has run. The abstract methods are redeclared
 * unchanged.
 */
package com.welvano.ttpark.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvano.ttpark.R;
import com.welvano.ttpark.manager.StatusBarHelper;

public abstract class MainTitleActivity extends BaseActivity {

	@Override
	protected abstract View createContentView();

	@Override
	protected abstract void initData(Bundle savedInstanceState);

	@Override
	protected abstract void initViews();
	
	/**
	 * Sets or clears FLAG_TRANSLUCENT_STATUS on the window attributes, leaving the other flag bits
	 * as they are, then writes the attributes back.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatusFlag(boolean translucent) {
		Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if(translucent) {
        	layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }else {
        	layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS; 
        }
        window.setAttributes(layoutParams);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//4.4及以上使用透明状态栏并着色
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatusFlag(true);
			// This helper is separate from the one BaseActivity created during super.onCreate.
			StatusBarHelper helper = new StatusBarHelper(this);
			helper.setTintEnabled(true);
			helper.setTintResource(R.color.main_title_tint);
		}
	}
	
}
