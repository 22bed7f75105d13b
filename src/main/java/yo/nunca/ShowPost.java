/*
 * Shows one post at a time from the server. onCreate, next and preview each start a ServerCall.
 * ServerCall passes the JSON reply to the static recibePosts, which fills the views and sets
 * postID. Voting starts a VoteAsync on a rate URL, then requests the next post. Because
 * recibePosts is static, the views it writes are held in static fields that onCreate must assign
 * before a reply arrives.
 */
package yo.nunca;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowPost extends Activity {
	private static TextView text;
	private static Button btnDrink;
	private static Button btnpassDrink;
	private static TextView textCategories;
	private static TextView author;
	private Button drinkButton;
	private Button passButton;
	private static Button nextButton;
	private static Button backButton;
	/**
	 * Only recibePosts sets this. The paging requests send it as p, with f set to 1 for next and 0
	 * for preview, and the vote URLs are built from it.
	 */
	private static int postID;
	/**
	 * This limits each post to one vote, and recibePosts clears it whenever a post arrives.
	 */
	private static boolean voteStatus;
	private static int oldPostID = 0;
	/**
	 * This records the direction of the last request, so an empty reply hides only the button for
	 * that direction.
	 */
	private static boolean next = true;
	private String voteURL;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMethods.fullscreen(this);

		ServerCall.activity = this;
		this.setContentView(R.layout.show_post);
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// Lookup the banner container
		LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
		// Add the adView to it
		layout.addView(adView);
		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());
		drinkButton = (Button)findViewById(R.id.drinkButton);
		passButton = (Button)findViewById(R.id.passButton);
		nextButton = (Button)findViewById(R.id.nextButton);
		backButton = (Button)findViewById(R.id.backButton);
		Log.d("Invisible", "Invisible next button" + nextButton);
		voteStatus = false;
		text = (TextView)findViewById(R.id.textView1);
		// These point at the same views as drinkButton and passButton, but in static fields that
		// recibePosts can reach.
		btnDrink = (Button)findViewById(R.id.drinkButton);
		btnpassDrink = (Button)findViewById(R.id.passButton);
		textCategories = (TextView)findViewById(R.id.textCategories);
		author = (TextView)findViewById(R.id.textAuthor);
		new ServerCall().execute(ActivityMethods.URL_API_PATH + "index.php");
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
	public void next(View v){
		next = true;
		Log.d("Next",ActivityMethods.URL_API_PATH +"index.php?f=1&p=" + postID);
		new ServerCall().execute(ActivityMethods.URL_API_PATH +"index.php?f=1&p=" + postID);
	}
	public void preview(View v){
		next = false;
		Log.d("preview",ActivityMethods.URL_API_PATH +"index.php?f=0&p=" + postID);
		new ServerCall().execute(ActivityMethods.URL_API_PATH +"index.php?f=0&p=" + postID);
	}
	/**
	 * Each array element overwrites the views, so with several elements the last one stays on
	 * screen and in postID. An empty array leaves jsonParsed false and shows the end message. Text
	 * that isn't a JSON array raises JSONException and shows the network error alert.
	 */
	public static void recibePosts(String result, Context exceptionContext){
		try {
			JSONArray jsonArray = new JSONArray(result);
			boolean jsonParsed = false;
			for(int i=0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				jsonParsed = true;
				// Se recogen los datos del post
				int id_post = jsonObject.getInt("id_post");
				if(oldPostID!=id_post){
					oldPostID = id_post;
				}
				voteStatus = false;
				postID = id_post;
				// The text is turned back into ISO-8859-1 bytes and decoded as UTF-8, so UTF-8
				// text that was read as Latin-1 comes back as the right characters.
				text.setText(new String(jsonObject.getString("text").getBytes("ISO-8859-1"),"UTF-8"));
				btnDrink.setText("Yo bebo ("+jsonObject.getString("drink_likes")+")");
				btnpassDrink.setText("Paso ("+jsonObject.getString("drink_dislikes")+")");
				author.setText(jsonObject.getString("publisher")+" ");
				String cat=jsonObject.getString("parsedCategory");
				if(text.getText().equals("null")){text.setText("¡Vaya! Parece que este yo nunca no lo han escrito correctamente :/"); }
				if(cat.equals("null")){ cat="Sin categorías"; }
				textCategories.setText(cat);  			
				// Both buttons become visible again for every post, which undoes any hiding left
				// by an earlier empty reply.
				nextButton.setVisibility(View.VISIBLE);
				backButton.setVisibility(View.VISIBLE);
			}
			if(!jsonParsed){
				text.setText("Ya no quedan más yo nunca");
				btnDrink.setText("");
				btnpassDrink.setText("");
				author.setText("");
				textCategories.setText("");  
				if(next){
					nextButton.setVisibility(View.INVISIBLE);
				}else{
					backButton.setVisibility(View.INVISIBLE);
				}

			}
		} catch (JSONException e) {
			e.printStackTrace();
			ActivityMethods.exception(exceptionContext, "Error de red", "No se ha podido establecer la conexión con el servidor. \nPor favor, revise el estado de la red");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{ 
		// Back moves the whole task to the background instead of finishing, so the post on screen
		// is kept.
		boolean handler; 
		if(keyCode == KeyEvent.KEYCODE_BACK) 
		{ 
			handler = true;
			moveTaskToBack(true); 
		} 
		else 
		{ 
			handler = super.onKeyDown(keyCode, event); 
		} 
		return handler; 
	}

	public void openWebSite(View v){
		Uri uri = Uri.parse("http://www.game.example");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * The s parameter tells the two votes apart. The app moves to the next post even when vote
	 * sends nothing.
	 */
	public void votePositive(View v){
		voteURL = "http://game.example/rate.php?p=" + postID + "&s=s&d=game.example";
		vote();
		next(v);
	}

	public void voteNegative(View v){
		voteURL = "http://game.example/rate.php?p=" + postID + "&s=n&d=game.example";
		vote();
		next(v);
	}

	/**
	 * Only the first tap for a post starts a request and shows thanks. Later taps do nothing until
	 * recibePosts clears voteStatus.
	 */
	public void vote(){
		if(!voteStatus){
			VoteAsync vote = new VoteAsync();
			vote.execute(voteURL);
			Toast toast = Toast.makeText(getApplicationContext(), "Gracias por votar", Toast.LENGTH_SHORT);
			toast.show();
			voteStatus = true;
		}
	}

	public void sharePost(View v){
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
		sharingIntent.setType("text/plain");

		String shareBody = "Compartido a través de Yo Nunca\nhttps://play.google.com/store/apps/details?id=yo.nunca";
		// The post text goes in as the subject, and a fixed line with the store link goes in as
		// the body.
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, text.getText());
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Compartir vía"));
	}
}
