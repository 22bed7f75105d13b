/*
 * Robolectric tests of menu navigation, outgoing links, the back key, ads, analytics and the
 * premium code flow. start() builds an activity through its full setup, and next() turns the next
 * started Intent into a comparable string. The premium tests work through a file on external
 * storage: a valid code writes it, and afterwards the send menu entry opens SendPost instead of
 * Premium.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import com.google.ads.AdView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import yo.nunca.*;

/** The jobs that need no game server; with none answering, play meets a network error. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Where a redeemed code is stored; invalidCodeIsRefused relies on it not existing when the
	 * test starts.
	 */
	private final File saved = new File(Environment.getExternalStorageDirectory(), "YoNunca/premiumAccess.txt");

	/**
	 * setup() runs create, start, resume and makes the window visible, so views and click handlers
	 * are ready; the MAIN intent mimics a launch.
	 */
	private static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type, new Intent(Intent.ACTION_MAIN)).setup().get();
	}

	/**
	 * Takes the next started Intent off the queue, so each call sees a new one; it fails with a
	 * NullPointerException if nothing was started. An explicit intent to Rules gives ".Rules", and
	 * an implicit one gives its action, a space and its URI.
	 */
	private static String next(Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getData();
	}

	@Test
	public void menuOpensRulesPremiumAndPlay() {
		MenuPrincipal menu = start(MenuPrincipal.class);
		Ui.click(menu, "Reglas");
		assertEquals(".Rules", next(menu));
		// The settings entry is an options-menu item, not a button, so it is clicked through the
		// shadow.
		shadowOf(menu).clickMenuItem(R.id.menu_settings);
		assertEquals(".Premium", next(menu));
		Ui.click(menu, "Jugar");
		assertEquals(".ShowPost", next(menu));
		Ui.click(menu, "Reglas");
		assertEquals(".Rules", next(menu));

		Rules rules = start(Rules.class);
		// Every text view on the rules screen must hold text, and textView6 must also hold the
		// exact heading.
		for (int id : new int[] {R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7}) {
			assertFalse(((TextView) rules.findViewById(id)).getText().toString().isEmpty());
		}
		assertEquals("¿Cómo se juega?", ((TextView) rules.findViewById(R.id.textView6)).getText().toString());
	}

	@Test
	public void webSiteAndFacebook() {
		String site = Intent.ACTION_VIEW + " http://www.game.example";
		// The Web button on each of these three screens must open the same site.
		for (Class<? extends Activity> type : new Class[] {MenuPrincipal.class, Rules.class, ShowPost.class}) {
			Activity activity = start(type);
			Ui.click(activity, "Web");
			assertEquals(site, next(activity));
		}
		MenuPrincipal menu = start(MenuPrincipal.class);
		Ui.click(menu, "Facebook");
		assertEquals(Intent.ACTION_VIEW + " https://www.facebook.com/pages/100000000000000", next(menu));
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new android.content.pm.ActivityInfo();
		app.activityInfo.packageName = app.activityInfo.name = "com.facebook.katana";
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")), app);
		Ui.click(menu, "Facebook");
		assertEquals(Intent.ACTION_VIEW + " fb://page/100000000000000", next(menu));
	}

	@Test
	public void playWithoutServerShowsNetworkError() throws Exception {
		start(ShowPost.class);
		// Waits for the loading dialog to close before reading the latest alert.
		Ui.awaitLoaded();
		assertEquals("Error de red", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void backMovesPlayToTheBack() {
		ShowPost play = start(ShowPost.class);
		// Returning true means the back key is consumed; the task goes to the background instead
		// of the screen finishing.
		assertTrue(play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(shadowOf(play).isTaskMovedToBack());
	}

	@Test
	public void adsAndAnalytics() {
		// stop() runs after setup, so both the start and the stop call have been logged.
		ShowPost play = Robolectric.buildActivity(ShowPost.class).setup().stop().get();
		// The banner container's first child must be the AdView.
		assertTrue(((android.view.ViewGroup) play.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
		String logged = ShadowLog.getLogsForTag("EasyTracker").toString();
		assertTrue(logged, logged.contains("activityStart ShowPost") && logged.contains("activityStop ShowPost"));
	}

	/**
	 * Builds a fresh Premium screen, types the code and presses Canjear; callers check the result
	 * through toasts, dialogs or the saved file.
	 */
	private Premium redeem(String code) {
		Premium premium = start(Premium.class);
		((EditText) premium.findViewById(R.id.editText1)).setText(code);
		Ui.click(premium, "Canjear");
		return premium;
	}

	@Test
	public void invalidCodeIsRefused() {
		redeem("GRATIS");
		assertEquals("Ese código no es válido", ShadowToast.getTextOfLatestToast());
		assertFalse(saved.exists());
	}

	@Test
	public void validCodeUnlocksSending() throws Exception {
		redeem("ROTO2");
		assertEquals("Código canjeado", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// The file holds exactly the code's text.
		assertEquals("ROTO2", new String(Files.readAllBytes(saved.toPath())));
		MenuPrincipal menu = start(MenuPrincipal.class);
		Ui.click(menu, "Enviar yo nunca");
		assertEquals(".SendPost", next(menu));
	}

	@Test
	public void sendingWithoutPremiumOpensPremium() {
		MenuPrincipal menu = start(MenuPrincipal.class);
		Ui.click(menu, "Enviar yo nunca");
		assertEquals(".Premium", next(menu));
	}

	@Test
	public void paymentOpensPayPal() {
		Premium premium = start(Premium.class);
		Ui.click(premium, "Pagar con PayPal");
		// Only the URL's start is checked; its query is left free.
		assertTrue(next(premium).startsWith(Intent.ACTION_VIEW + " https://www.paypal.com/cgi-bin/webscr?"));
	}
}
