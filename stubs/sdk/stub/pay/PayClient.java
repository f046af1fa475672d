// Stand-in for a payment (billing) service used by helper.CallHelper: an order counts as paid only after markPaid (which only tests call); pay answers on the main thread.
package stub.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PayClient {

	public interface Listener {
		void onResult(boolean paid);
	}

	private static final Set<String> PAID = Collections.synchronizedSet(new HashSet<String>());

	private PayClient() {
	}

	/** 支付订单：在主线程上回答该订单是否已支付 */
	public static void pay(Context ctx, final String orderId, String amount, final Listener l) {
		if (l == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				l.onResult(isPaid(orderId));
			}
		});
	}

	public static boolean isPaid(String orderId) {
		return orderId != null && PAID.contains(orderId);
	}

	/** 仅测试调用：把订单记为已支付 */
	public static void markPaid(String orderId) {
		if (orderId != null) {
			PAID.add(orderId);
		}
	}
}
