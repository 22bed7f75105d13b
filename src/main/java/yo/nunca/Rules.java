/*
 * Static rules screen: it loads the show_rules layout, fills six text views with fixed Spanish
 * text in heading and body pairs, and has a button handler that opens the game's website in a
 * browser.
 */
package yo.nunca;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Rules extends Activity{
	private TextView tv2,tv3,tv4,tv5,tv6,tv7;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This runs even before super.onCreate, which is allowed because window features only have
		// to be requested before content is set, and that happens two lines later.
		ActivityMethods.fullscreen(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_rules);
		// setTexts writes to all six views, so textView2 through textView7 must exist in
		// show_rules or it fails on a null view.
		tv2 = (TextView)findViewById(R.id.textView2);
		tv3 = (TextView)findViewById(R.id.textView3);
		tv4 = (TextView)findViewById(R.id.textView4);
		tv5 = (TextView)findViewById(R.id.textView5);
		tv6 = (TextView)findViewById(R.id.textView6);
		tv7 = (TextView)findViewById(R.id.textView7);
		setTexts();
	}
	/**
	 * The views alternate heading and body: tv2, tv4 and tv6 get short titles, and tv3, tv5 and
	 * tv7 get the paragraphs on what is needed, how phrases are formed and turn order.
	 */
	public void setTexts(){
		tv2.setText("¿Qué necesitas?");
		tv3.setText("-Un montón de amigos, cuantos más mejor.\n-Y según las normas originales necesitarás lo más importante, algo para beber... A poder ser, bebidas espirituosas." +
				"\n*¡Ojo, no es obligatorio que sean bebidas espirituosas y no incitamos a nadie a beberlas! Se puede disfrutar igual con refrescos o zumos*");
		tv4.setText("Las frases");
		tv5.setText("El estilo de las frases deberá ser como el expuesto anteriormente, deberá empezar con las palabras \"Yo nunca\" y podrá ir seguido de cualquier cosa." +
				"\nAlgunos ejemplos: \"Yo nunca he navegado por internet\", \"Yo nunca he visitado Roma\", \"Yo nunca me he acostado más tarde de las 12\"." +
				"\nYa que las primeras palabras son \"Yo nunca\", deberá ser cierto y deberás decir algo que no hayas hecho jamás. Pueden ser frases comunes, pero por lo general, la gente tiende a intentar destapar los más oscuros secretos de sus amigos haciendo preguntas como por ejemplo:" +
				" \"Yo nunca he ido desnudo por la calle\", \"Yo nunca he robado en un centro comercial y me han pillado\" ");
		tv6.setText("¿Cómo se juega?");
		tv7.setText("Empieza uno, sin darle importancia, un voluntario, el más joven, el más mayor, el nuevo, no importa quien, pero alguien debe decir una frase del estilo (\"Yo nunca...\"), y a partir de ahí habrá que marcar un orden, ya sea en sentido de las agujas del reloj, viceversa, orden alfabético, de nuevo no importa, y cada uno deberá formular una frase del mismo estilo. ");
	}
	public void openWebSite(View v){
		Uri uri = Uri.parse("http://www.game.example");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
}
