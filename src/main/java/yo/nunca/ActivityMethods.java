/*
 * Shared screen helpers: one hides the title bar and status bar, the other shows a one-button
 * alert that can't be cancelled, and URL_API_PATH is the base that ShowPost's server requests are
 * built from.
 */
package yo.nunca;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

public class ActivityMethods{
	public static final String URL_API_PATH = "http://game.example/mobile/";

	public static void fullscreen(Activity activity){
		// requestWindowFeature only works before any content is set, so this must be called before
		// setContentView.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	public static void exception(Context context, String title, String message){
		AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
		alertbox.setCancelable(false);
		alertbox.setTitle(title);
		alertbox.setMessage(message);
		alertbox.setNeutralButton("Ok",
		new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});
		alertbox.show();
	}
}
