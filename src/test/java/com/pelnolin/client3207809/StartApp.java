package com.pelnolin.client3207809;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): launches `main` under Robolectric against the stand-in server, taps
 * "auto-register" in the first-start prompt, waits for the home screen, saves target/screenshot.png
 * and prints the texts on screen. Not one of the tests (surefire's default includes skip it).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(StartApp.class);
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		final main activity = Robolectric.buildActivity(main.class).setup().get();
		Location here = new Location(LocationManager.NETWORK_PROVIDER);
		here.setLatitude(30.2741);
		here.setLongitude(120.1551);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		waitUntil("the first-start prompt", () -> latestDialog() != null && latestDialog().isShowing());
		latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitUntil("the home screen", () -> activity.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
		waitUntil("the pictures", () -> {
			Thread.sleep(200);
			return true;
		});
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getAbsolutePath());
		System.out.println("Texts on screen:\n" + texts(activity));
	}
}
