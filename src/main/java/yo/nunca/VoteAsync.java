/*
 * Sends one HTTP GET to the first URL given to execute(), off the main thread, and drops the
 * reply; errors are only printed, and the result is always null.
 */
package yo.nunca;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class VoteAsync extends AsyncTask<String, String, String>{

	@Override
	protected String doInBackground(String... uri) {
		Log.d("Input",uri[0]);
		HttpClient client = new DefaultHttpClient();
		HttpGet request = new HttpGet(uri[0]);
		// Web service
		try {
			HttpResponse response = client.execute(request);
			// Consuming the entity releases the connection.
			response.getEntity().consumeContent();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
