/*
 * Main menu screen: each button's onClick handler opens another screen or an outside page, and
 * every options menu item opens Premium. At creation it reads a flag file from external storage
 * once, and sendPost uses the resulting premiumStatus to choose between SendPost and Premium.
 * Analytics tracking runs while the activity is started.
 */
package yo.nunca;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MenuPrincipal extends Activity {

	private boolean premiumStatus = false;
	private Button sendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMethods.fullscreen(this);
		setContentView(R.layout.menu_principal);
		sendButton = (Button)findViewById(R.id.button2);
		// This runs only at creation, so a code redeemed in Premium takes effect only once this
		// activity is created again.
		checkPremiumStatus();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_principal, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The item id is never checked, so any item leads here.
		Intent i = new Intent(this, Premium.class);
		startActivity(i);
		return true;

	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}
	//Launch FB, falling back to the web page when no Facebook app handles the link
	public final void launchFacebook(final View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("fb://page/" + "100000000000000"));
		List<ResolveInfo> fbIntentList = getPackageManager().
				queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (fbIntentList.size() == 0) {
			intent.setData(Uri.parse("https://www.facebook.com/" + "pages/100000000000000"));
		} 
		startActivity(intent);
	}
	public void openWebSite(View v){
		Uri uri = Uri.parse("http://www.game.example");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	public void showRules(View v){
		Intent i = new Intent(this, Rules.class);
		startActivity(i);
	}
	public void showPost(View v){
		Intent i = new Intent(this,ShowPost.class);   
		startActivity(i);   
	}
	public void sendPost(View v){
		if(premiumStatus){
			Intent i = new Intent(this,SendPost.class);
			startActivity(i);
		}else{
			Intent i = new Intent(this, Premium.class);
			startActivity(i);
		}
	}
	public void checkPremiumStatus(){
		// Any failure, such as the file not existing yet, ends in the empty catch and leaves
		// premiumStatus false.
		try{
			File myFile = new File(Environment.getExternalStorageDirectory() + File.separator + "YoNunca", "premiumAccess.txt");
			FileInputStream fIn = new FileInputStream(myFile);
			BufferedReader myReader = new BufferedReader(
					new InputStreamReader(fIn));
			String aDataRow = "";
			String aBuffer = "";
			// Lines are joined with no separator, so a one-line file holding exactly a valid code,
			// as Premium writes it, matches exactly.
			while ((aDataRow = myReader.readLine()) != null) {
				aBuffer += aDataRow;
			}
			Log.d("abuffer = ", ""+aBuffer);
			if(aBuffer.toString().equals("freapp") || aBuffer.toString().equals("appoftheday")|| aBuffer.toString().equals("ENVIA2013") || aBuffer.toString().equals("ROTO2"))
				premiumStatus = true;
			myReader.close();
		}catch(Exception e){

		}
	}
}
