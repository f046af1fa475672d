package com.welvano.ttpark;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.welvano.ttpark.util.HttpUtil;
import com.welvano.ttpark.util.PrefsUtils;
import com.welvano.ttpark.util.SessionUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

import stub.server.ParkServer;

/**
 * Base of the app's tests: the server stand-in runs in-process and the app talks to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static ParkServer server;

	@Before
	public void startServer() {
		if (server == null) {
			server = ParkServer.start(0);
		}
		System.setProperty("ttpark.server", server.url());
		server.reset();
		// PrefsUtils keeps one SharedPreferences for the whole run: each test starts with none saved
		PrefsUtils.clear2(RuntimeEnvironment.getApplication());
	}

	/** Runs the background work of the tasks and the main looper until both are quiet (at most 10 s). */
	protected static void settle() {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		long end = System.currentTimeMillis() + 10000;
		int quiet = 0;
		while (quiet < 3 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
					|| !shadowOf(Looper.getMainLooper()).isIdle();
			quiet = busy ? 0 : quiet + 1;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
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
