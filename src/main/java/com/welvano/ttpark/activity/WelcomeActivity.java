/*
 * Shows the splash logo, initializes the push SDK and posts one delayed message to a
 * WelcomeHandler: 1001 after 1500 ms when SessionUtils reports a saved login, otherwise 1000 after
 * 3000 ms. The handler then starts auto-login or opens the login screen, and onDestroy clears its
 * queue so nothing fires after the page is gone.
 */
package com.welvano.ttpark.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.igexin.sdk.PushManager;
import com.welvano.ttpark.R;
import com.welvano.ttpark.base.BaseActivity;
import com.welvano.ttpark.util.SessionUtils;

/**
 * 标题：欢迎页
 */
public class WelcomeActivity extends BaseActivity {

	/** logo图片 **/
	private ImageView logoImage;

	/**
	 * The handler holds this activity, which is why its pending messages are removed in onDestroy.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new WelcomeHandler(this);

	/**
	 * 延迟跳转到登录页
	 */
	private void scheduleLoginDelayed() {
		startRotateAnimation();
		// 1000：跳转到登录页
		handler.sendEmptyMessageDelayed(1000, 3000);
	}

	/**
	 * 延迟用保存的账号自动登录
	 */
	private void scheduleAutoLoginDelayed() {
		startRotateAnimation();
		// 1001：用保存的账号自动登录
		handler.sendEmptyMessageDelayed(1001, 1500);
	}

	/**
	 * 开始旋转动画
	 */
	private void startRotateAnimation() {
		// The 500 ms fade-in and the 1500 ms half-turn about the Y axis start together, so the
		// logo is fully shown a third of the way through the turn.
		ObjectAnimator alpha = ObjectAnimator.ofFloat(logoImage, "alpha", 0f, 1f);
		alpha.setDuration(500);

		ObjectAnimator rotationY = ObjectAnimator.ofFloat(logoImage, "rotationY", 0f, 180f);
		rotationY.setDuration(1500);

		AnimatorSet animatorSet = new AnimatorSet();
		// 图片旋转同时渐显动画效果
		animatorSet.play(rotationY).with(alpha);
		animatorSet.start();
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected View createContentView() {
		View view = View.inflate(activity, R.layout.activity_welcome, null);
		logoImage = (ImageView) view.findViewById(R.id.iv_logo_welcome);
		return view;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		PushManager.getInstance().initialize(getApplicationContext());

		if (SessionUtils.isLoggedIn(activity)) {
			// 已经登录过
			scheduleAutoLoginDelayed();
		} else {
			scheduleLoginDelayed();
		}
	}

	@Override
	protected void onDestroy() {
		// 离开欢迎页后不再跳转
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
