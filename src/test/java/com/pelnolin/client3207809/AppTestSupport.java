package com.pelnolin.client3207809;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

/**
 * What the app's tests share: the stand-in server at the address the app reads (R.string.ServerUrl),
 * re-seeded before each test, and waiting for the app's background work while its main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
	protected StubServer server;
	protected Context context;

	@Before
	public void startServer() {
		context = RuntimeEnvironment.getApplication();
		server = StubServer.start(Uri.parse(context.getString(R.string.ServerUrl)).getPort());
	}

	/**
	 * Lets the app's running background work end and post its results within this test: a result posted later
	 * would run while Robolectric sets up the next test, before that test has an application.
	 */
	@After
	public void settle() {
		long start = System.currentTimeMillis();
		long end = start + 3000;
		while ((appThreadRunning() || asyncTaskRunning() && System.currentTimeMillis() < start + 500)
				&& System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A short AsyncTask (a slide animation sleeps between its frames); a long one (a resend countdown) is not waited out. */
	private static boolean asyncTaskRunning() {
		return ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0;
	}

	private static boolean appThreadRunning() {
		for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
			if (t.getKey() == Thread.currentThread() || t.getKey().getState() != Thread.State.RUNNABLE) {
				continue;
			}
			for (StackTraceElement frame : t.getValue()) {
				if (frame.getClassName().startsWith("unnamed.") || frame.getClassName().startsWith("com.pelnolin.")) {
					return true;
				}
			}
		}
		return false;
	}

	/** Stores a login as LoginRunnable does, so the app starts as that user. */
	protected void storeLogin(String loginStr, String username) {
		context.getSharedPreferences("login", 0).edit().putString("loginstr", loginStr)
				.putString("username", username).commit();
	}

	/** Starts the app as the seed's user "test" and waits for the home screen. */
	protected main startHome() {
		storeLogin("LS-test", "test");
		final main activity = startMain();
		waitUntil("the home screen", () -> activity.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
		return activity;
	}

	/** Starts main with the network location on, and gives it a fix, which starts its loading. */
	protected main startMain() {
		return startMain(new Intent(context, main.class));
	}

	protected main startMain(Intent intent) {
		LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		main activity = Robolectric.buildActivity(main.class, intent).setup().get();
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(30.2741);
		here.setLongitude(120.1551);
		shadowOf(locations).simulateLocation(here);
		return activity;
	}

	/** Waits for the activity that `from` starts next, and starts it as the system would. */
	protected static <T extends Activity> T next(final Activity from, Class<T> type) {
		waitUntil("an activity started from " + from, () -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper (and so the posted results of background work) until the condition holds. */
	protected static void waitUntil(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (true) {
				// the app's clock moves on with real time, so its delayed work runs too
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
				if (condition.call()) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting for " + what);
				}
				Thread.sleep(20);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	protected static AlertDialog latestDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Taps a button of the dialog on top; the dialog hands the tap on through the main looper. */
	protected static void tapDialogButton(int which) {
		latestDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the visible text views under root, one per line. */
	protected static String texts(View root) {
		StringBuilder sb = new StringBuilder();
		collect(root, sb);
		return sb.toString();
	}

	protected static String texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	private static void collect(View view, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), sb);
			}
		}
	}
}
