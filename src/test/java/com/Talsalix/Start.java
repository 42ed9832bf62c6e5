/*
 * Runs the class's own test through JUnit so that show executes inside Robolectric, which gives
 * the Android classes a working host. show brings Test2 up, draws its whole window into a bitmap
 * and saves it as a PNG.
 */
package com.Talsalix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: launches Test2 under Robolectric, the Android host here, and writes the
 * screen it shows to target/screen.png. Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	public static void main(String[] args) {
		// Going through runClasses lets the RunWith runner set up Robolectric; calling show
		// directly would leave the Android classes without that environment.
		Result result=JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		// The exit status is 0 only when every test passed, so a script can check it.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void show() throws Exception {
		View screen=Robolectric.buildActivity(Test2.class).setup().get().getWindow().getDecorView();
		// The bitmap takes the decor view's size after setup has laid the window out.
		Bitmap bitmap=Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file=new File("target/screen.png").getAbsoluteFile();
		try (FileOutputStream out=new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Prints the absolute path so the caller can find the image.
		System.out.println(file);
	}
}
