/*
 * Lets the user submit a phrase: send() refuses a blank text, else starts a background GET to
 * send.php with text and publisher URL-encoded as UTF-8, then thanks the user and closes the
 * screen without waiting for the answer.
 */
package yo.nunca;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class SendPost extends Activity {
	private EditText text;
	private EditText publisher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMethods.fullscreen(this);
		setContentView(R.layout.send_post);
		text = (EditText)findViewById(R.id.editText1);
		publisher = (EditText)findViewById(R.id.editText2);
	}
	public void send(View v){
		// Trimmed, so a text of only spaces counts as empty; the publisher may stay blank.
		if(text.getText().toString().trim().length() == 0){
			Toast.makeText(getApplicationContext(), "Escribe tu yo nunca", Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			new VoteAsync().execute(ActivityMethods.URL_API_PATH + "send.php?text=" + URLEncoder.encode(text.getText().toString(), "UTF-8")
					+ "&publisher=" + URLEncoder.encode(publisher.getText().toString(), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Runs even when encoding failed and no request was started.
		Toast.makeText(getApplicationContext(), "Gracias por enviar tu yo nunca", Toast.LENGTH_SHORT).show();
		finish();
	}
}
