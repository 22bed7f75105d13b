/*
 * Code redemption screen: validate compares the typed code with a fixed set of four codes. On a
 * match, startPremium makes sure the YoNunca folder exists on external storage, and writeFile
 * stores the code in premiumAccess.txt, which MenuPrincipal reads at creation. payment opens a web
 * payment page.
 */
package yo.nunca;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class Premium extends Activity {
	private Context context;
	private String absolutePath;
	private Writer writer;
	private EditText code;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMethods.fullscreen(this);
		setContentView(R.layout.premium);
		code = (EditText)findViewById(R.id.editText1);
	}
	public void validate(View v){
		// The comparison is exact and case-sensitive, and this list must stay the same as the one
		// in MenuPrincipal.checkPremiumStatus for a redeemed code to unlock sending.
		if(code.getText().toString().equals("freapp") || code.getText().toString().equals("appoftheday")|| code.getText().toString().equals("ENVIA2013") || code.getText().toString().equals("ROTO2")){
			startPremium();
		}else{
			Toast toast = Toast.makeText(getApplicationContext(), "Ese código no es válido", Toast.LENGTH_SHORT);
			toast.show();
		}
	}
	public void startPremium(){
		File directory = new File(Environment.getExternalStorageDirectory() + File.separator + "YoNunca");
		if (!directory.exists()) {
			directory.mkdirs();
		}
		writeFile();
	}
	public void writeFile(){
		try{
			File myFile = new File(Environment.getExternalStorageDirectory() + File.separator + "YoNunca", "premiumAccess.txt");
			myFile.createNewFile();
			// FileOutputStream replaces any earlier contents, so the file holds exactly the
			// current code with no newline. The restart dialog is shown only if every write step
			// succeeded.
			FileOutputStream fOut = new FileOutputStream(myFile);
			OutputStreamWriter myOutWriter = 
					new OutputStreamWriter(fOut);
			myOutWriter.append(code.getText().toString());
			myOutWriter.close();
			fOut.close();
			ActivityMethods.exception(this, "Código canjeado", "Por favor, reinicia la aplicación para finalizar los cambios");
		}catch(Exception e){

		}
	}
	public void payment(View v){
		Uri uri = Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_PAYPAL_BUTTON_ID");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
}
