/*
 * Starts network tasks on the main thread, optionally showing a waiting dialog per task, and
 * dismisses that dialog when the task reports it is finished. Dialogs live in one static map keyed
 * by task and guarded by the map's own lock; execute and init first move to the main thread, and
 * init closes every dialog still open.
 */
package com.welvano.ttpark.executor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welvano.ttpark.base.BaseHttpTask;
import com.welvano.ttpark.view.dialog.MessageDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络任务执行器：在主线程启动任务，需要时显示等待对话框，任务结束时关闭
 */
public class TaskExecutor {
	private static final String TAG = "TaskExecutor";

	/** 主线程Handler，其他线程调用时用它转到主线程 */
	private static Handler handler;

	/** 每个任务各自的等待对话框 */
	private static final Map<BaseHttpTask, Dialog> dialogs = new HashMap<BaseHttpTask, Dialog>();

	/**
	 * 重置：关闭遗留的等待对话框
	 */
	public static void init() {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				synchronized (dialogs) {
					for (Dialog dialog : dialogs.values()) {
						dismiss(dialog);
					}
					dialogs.clear();
				}
			}
		});
	}

	/**
	 * 执行任务
	 * @param task 任务
	 * @param message 等待对话框的文字，null为不显示对话框
	 * @param context 显示对话框的界面
	 */
	public static void execute(final BaseHttpTask task, final String message, final Context context) {
		runOnMain(new Runnable() {
			@Override
			public void run() {
				start(task, message, context);
			}
		});
	}

	/**
	 * 任务失败：只记录日志，提示由任务自己负责
	 */
	public static void onTaskFailed(BaseHttpTask task) {
		Log.w(TAG, "任务失败:" + (task == null ? null : task.getClass().getSimpleName()));
	}

	/**
	 * 任务结束：关闭该任务的等待对话框，可重复调用
	 */
	public static void onTaskFinished(BaseHttpTask task) {
		Dialog dialog;
		synchronized (dialogs) {
			// Removing the entry makes a second call get null, which dismiss ignores, so repeat
			// calls do nothing.
			dialog = dialogs.remove(task);
		}
		dismiss(dialog);
	}

	private static void start(BaseHttpTask task, String message, Context context) {
		// A dialog is shown only for a non-null message on an activity that is not finishing; in
		// every case the task itself starts afterwards.
		if (message != null && context instanceof Activity && !((Activity) context).isFinishing()) {
			try {
				MessageDialog dialog = new MessageDialog(context, message);
				dialog.show();
				synchronized (dialogs) {
					dialogs.put(task, dialog);
				}
			} catch (RuntimeException e) {
				// 界面已不可用时不显示对话框，任务照常执行
				Log.w(TAG, "等待对话框显示失败", e);
			}
		}
		task.start();
	}

	private static void dismiss(Dialog dialog) {
		if (dialog == null) {
			return;
		}
		try {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (RuntimeException e) {
			// 界面可能已经关闭
			Log.w(TAG, "等待对话框关闭失败", e);
		}
	}

	private static void runOnMain(Runnable runnable) {
		// Already on the main thread, the runnable runs at once, so execute has started the task
		// before it returns.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
			return;
		}
		// The handler is created lazily under the class lock the first time a call arrives off the
		// main thread.
		synchronized (TaskExecutor.class) {
			if (handler == null) {
				handler = new Handler(Looper.getMainLooper());
			}
		}
		handler.post(runnable);
	}
}
