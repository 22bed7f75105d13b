/*
 * Fetches one URL on a background thread and hands the response text to ShowPost. onPreExecute
 * shows a progress dialog that can't be cancelled, tied to the static activity field.
 * doInBackground reads the body line by line. onPostExecute passes the text and that same activity
 * to ShowPost.recibePosts, then closes the dialog.
 */
package yo.nunca;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ServerCall extends AsyncTask<String, String, String>{
	/**
	 * This must be set before execute, because the dialog and the error alert both use it.
	 * ShowPost.onCreate assigns it.
	 */
	public static Activity activity;
	private ProgressDialog dialog;

	@Override 
	protected void onPreExecute() {
		dialog = new ProgressDialog(activity);
		dialog.setMessage("Cargando");
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setCancelable(false);
		dialog.show();
	}
	@Override
	protected String doInBackground(String... uri) {
		String jsonResponse = "";
		Log.d("Input",uri[0]);
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(uri[0]);
		// Web service
		try {
			HttpResponse response = client.execute(request);      
			InputStream in = response.getEntity().getContent();         
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);      
			StringBuilder sb = new StringBuilder(); 
			String line = null;
			dialog.incrementProgressBy(10);
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
				dialog.incrementProgressBy(5);
			}
			dialog.incrementProgressBy(70);
			in.close();             
			jsonResponse = sb.toString();
			Log.d("Output",jsonResponse);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}    
		// On any caught failure this is still the empty string, which recibePosts can't parse as
		// an array, so it shows the network error alert.
		return jsonResponse;
	}
	@Override
	protected void onPostExecute(String result) {
		dialog.setProgress(95);
		ShowPost.recibePosts(result, activity);
		dialog.setProgress(100);
		dialog.dismiss();
	}

}
