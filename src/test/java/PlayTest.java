/*
 * Each test starts a GameServer loaded freshly from phrases.txt and stops it afterwards, so votes
 * and sent phrases never carry over between tests. play() opens the play screen and waits for its
 * first load, and click() presses a button and waits again, because every button here triggers a
 * server call. The texts and counts expected below come from that phrases file.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import yo.nunca.*;

/** The play screen and sending, against the stand-in game server of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private GameServer server;
	private ShowPost play;

	@Before
	public void startServer() throws Exception {
		server = new GameServer().start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void play() throws Exception {
		play = Robolectric.buildActivity(ShowPost.class).setup().get();
		Ui.awaitLoaded();
	}

	/**
	 * Buttons are TextViews too, so this also reads the vote button labels.
	 */
	private String shown(int id) {
		return ((TextView) play.findViewById(id)).getText().toString();
	}

	private void click(String word) throws Exception {
		Ui.click(play, word);
		Ui.awaitLoaded();
	}

	@Test
	public void playShowsTheFirstPhrase() throws Exception {
		play();
		assertEquals("Yo nunca he bailado encima de una mesa después de las 3", shown(R.id.textView1));
		// The button labels carry the phrase's counts: here 3 likes and 1 dislike.
		assertEquals("Yo bebo (3)", shown(R.id.drinkButton));
		assertEquals("Paso (1)", shown(R.id.passButton));
		// The author field shows the publisher followed by a space.
		assertEquals("Marta ", shown(R.id.textAuthor));
		assertEquals("Fiesta", shown(R.id.textCategories));
	}

	@Test
	public void browseBothWaysToTheEnds() throws Exception {
		play();
		// Before the first phrase the server answers an empty list, so the end message shows and
		// the back button hides.
		click("Anterior");
		assertEquals("Ya no quedan más yo nunca", shown(R.id.textView1));
		assertEquals(View.INVISIBLE, play.findViewById(R.id.backButton).getVisibility());
		click("Siguiente");
		// The empty answer leaves the current id at 1, so Siguiente fetches the phrase after id 1,
		// which has no category.
		assertEquals("Yo nunca he navegado por internet", shown(R.id.textView1));
		assertEquals("Sin categorías", shown(R.id.textCategories));
		assertEquals(View.VISIBLE, play.findViewById(R.id.backButton).getVisibility());
		click("Siguiente");
		click("Siguiente");
		click("Siguiente");
		assertEquals("Ya no quedan más yo nunca", shown(R.id.textView1));
		assertEquals(View.INVISIBLE, play.findViewById(R.id.nextButton).getVisibility());
		// The kept id is 4, the last phrase's, so Anterior gives the one before it: id 3.
		click("Anterior");
		assertEquals("Yo nunca he visitado Roma", shown(R.id.textView1));
	}

	@Test
	public void voteCountsOncePerPhrase() throws Exception {
		play();
		// A second vote on the same phrase must not count: likes go from 3 to 4 only once, and the
		// screen moves on to the next phrase.
		play.votePositive(null);
		play.votePositive(null);
		Ui.awaitLoaded();
		assertEquals("Gracias por votar", ShadowToast.getTextOfLatestToast());
		assertEquals(4, server.phrases.get(0).likes);
		assertEquals("Yo nunca he navegado por internet", shown(R.id.textView1));
		// Phrase 2's pass button shows its 2 dislikes, and pressing it makes them 3.
		click("Paso (2)");
		assertEquals(3, server.phrases.get(1).dislikes);
		assertEquals("Yo nunca he visitado Roma", shown(R.id.textView1));
	}

	@Test
	public void shareSendsThePhrase() throws Exception {
		play();
		Ui.click(play, "Compartir");
		// Sharing starts a chooser that wraps an ACTION_SEND intent whose subject is the phrase on
		// screen.
		Intent chooser = shadowOf(play).getNextStartedActivity();
		assertEquals("Compartir vía", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(shown(R.id.textView1), send.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
	}

	@Test
	public void sentPhraseIsStoredAndPlayed() throws Exception {
		SendPost send = Robolectric.buildActivity(SendPost.class).setup().get();
		// An empty text is refused with a toast first.
		Ui.click(send, "Enviar");
		assertEquals("Escribe tu yo nunca", ShadowToast.getTextOfLatestToast());
		((EditText) send.findViewById(R.id.editText1)).setText("Yo nunca he cantado en público");
		((EditText) send.findViewById(R.id.editText2)).setText("Ana");
		Ui.click(send, "Enviar");
		// The screen finishes at once, before the server has the phrase.
		assertTrue(send.isFinishing());
		// The send runs in the background, so wait until the server holds a fifth phrase.
		Ui.await(() -> server.phrases.size() == 5);
		play();
		// Four steps forward from the first of five phrases reach the new one, id 5.
		for (int i = 0; i < 4; i++) click("Siguiente");
		assertEquals("Yo nunca he cantado en público", shown(R.id.textView1));
		assertEquals("Ana ", shown(R.id.textAuthor));
	}
}
