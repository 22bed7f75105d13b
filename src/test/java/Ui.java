/*
 * click() walks the window's view tree depth first and presses the first Button whose text matches
 * exactly, failing the test if none does. await() polls a condition while draining the main
 * looper, where AsyncTask results arrive.
 */
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/** Clicks the app's buttons by their word and waits for its background calls. */
class Ui {
	static void click(Activity activity, String word) {
		assertTrue(word, click(activity.getWindow().getDecorView(), word));
	}

	private static boolean click(View view, String word) {
		// performClick is false when the button has no listener, and the search then goes on to
		// later views.
		if (view instanceof Button && ((Button) view).getText().toString().equals(word)) return view.performClick();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (click(((ViewGroup) view).getChildAt(i), word)) return true;
		}
		return false;
	}

	/** Idles the main looper until done, as the AsyncTasks answer on it. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 1000 rounds of 10 ms, about ten seconds, before the final assert fails.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Waits until ServerCall's "Cargando" dialog has gone. */
	static void awaitLoaded() throws InterruptedException {
		await(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			// Also true when no dialog has been shown yet (null), so this returns at once if
			// loading has not begun.
			return !(d instanceof ProgressDialog) || !d.isShowing();
		});
	}
}
