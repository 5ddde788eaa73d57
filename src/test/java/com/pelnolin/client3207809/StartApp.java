package com.pelnolin.client3207809;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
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
		final main activity = startMain();
		waitUntil("the first-start prompt", () -> latestDialog() != null && latestDialog().isShowing());
		tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
		waitUntil("the home screen", () -> activity.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
		final long picturesDue = System.currentTimeMillis() + 2000;
		waitUntil("the pictures", () -> System.currentTimeMillis() > picturesDue);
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
