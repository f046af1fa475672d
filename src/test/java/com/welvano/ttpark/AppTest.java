package com.welvano.ttpark;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvano.ttpark.activity.HomeActivity;
import com.welvano.ttpark.util.HttpUtil;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.ParkServer;

/**
 * Base of the app's tests: the server stand-in runs in-process and the app talks to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static ParkServer server;

	@Before
	public void setUp() {
		if (server == null) {
			server = ParkServer.start(0);
		}
		System.setProperty("ttpark.server", server.url());
		server.reset();
		// PrefsUtils keeps one SharedPreferences for the whole run: each test starts with none saved
		PrefsUtils.clear2(RuntimeEnvironment.getApplication());
		countBackgroundWork();
	}

	/** Background work of the tasks: real threads, counted so that settle() knows when they are done. */
	private static final AtomicInteger running = new AtomicInteger();
	private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r);
		t.setDaemon(true);
		return t;
	});

	private static void countBackgroundWork() {
		ShadowPausedAsyncTask.overrideExecutor(r -> {
			running.incrementAndGet();
			pool.execute(() -> {
				try {
					r.run();
				} finally {
					running.decrementAndGet();
				}
			});
		});
	}

	/** Runs the background work of the tasks and the main looper until both are quiet (at most 10 s). */
	protected static void settle() {
		long end = System.currentTimeMillis() + 10000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
				return;
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	/** Opens Home's orders tab and waits for its first pages. */
	protected static void openOrdersTab(HomeActivity home) {
		home.findViewById(R.id.home_tab_record).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		settle();
	}

	/** Logs in as the app's LoginTask does: the session and the authKey the server issues are saved. */
	protected static String login(String phone, String password) throws Exception {
		JSONObject req = new JSONObject().put("method", "login").put("sjh", phone).put("mm", password);
		String key = new JSONObject(HttpUtil.getInstance().post(server.url(), req.toString())).getString("authKey");
		SessionUtils.saveLogin(RuntimeEnvironment.getApplication(), phone, password);
		PrefsUtils.putString2(RuntimeEnvironment.getApplication(), "authKey", key);
		return key;
	}
}
