/*
 * Plays the game through its own surfaces. Each test launches the game with Launch and drives it
 * with touches on the pad, clicks on its buttons, key events and direct writes to its fields. It
 * then checks those fields, the views, the dialog titles and the sound players. Time moves only
 * through play, in 20 ms ticks, so 100 ms below means 5 ticks. aim, shoot and win set up a hit or
 * a round's end for the tests that need one.
 */
package duck.dynasty.invaders;

import static duck.dynasty.invaders.Launch.GO;
import static duck.dynasty.invaders.Launch.answer;
import static duck.dynasty.invaders.Launch.launch;
import static duck.dynasty.invaders.Launch.play;
import static duck.dynasty.invaders.Launch.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Plays main as a player would, on the device that the start uses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	/**
	 * The neutral button, which is where the game's dialogs put their cancel choice.
	 */
	static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	/**
	 * Titles of the dialogs that close a lost round and open level 1; tests compare them with the
	 * titles that answer returns.
	 */
	static final String LOST = "Phil's ducks crapped all over poor Jessie!";
	static final String LEVEL_1 = "Avoid the evil ducks! Level 1";

	ActivityController<main> controller;

	/** Launches the game with invaders that fire no missile of their own. */
	main start() {
		controller = launch();
		// At 0 only the tests' own missiles fly; gameClockMovesAnimatesAdvancesFiresAndRedraws
		// raises the value to 1000 and sees every missile slot filled within 100 ms.
		controller.get()._tmr.invaderFireRnd = 0;
		return controller.get();
	}

	/** The host keeps its main looper from test to test: pausing ends the game and its timers. */
	@After
	public void pause() {
		// A test that exited, pressed back or paused has already finished the activity.
		if (controller != null && !controller.get().isFinishing())
			controller.pause();
	}

	static void press(int action, ImageViewWrapper control) {
		touch(action, 0, control);
	}

	/** Puts invader i in the path of the player's kiss. */
	static void aim(main m, int i) {
		// Only the box moves, not the active flag. With the player centred at 360 and its top at
		// 1100, a 45 px invader spans 330 to 375 across and 800 to 845 down.
		Rect p = m._player.c.tRect.getObject();
		RectWrapper r = m._invader[i].tRect;
		r.setLeft(p.centerX() - 30);
		r.setRight(r.getLeft() + (int) m._invader[i].width);
		r.setTop(p.top - 300);
		r.setBottom(r.getTop() + (int) m._invader[i].width);
	}

	static void playUntilKilled(main m, int i) {
		// At most 100 ticks, which is 2 s of game time, ending as soon as the invader is inactive.
		for (int n = 0; n < 100 && m._invader[i].active; n++)
			play(20);
		assertFalse("the kiss met the invader", m._invader[i].active);
	}

	static void shoot(main m, int i) {
		aim(m, i);
		press(MotionEvent.ACTION_DOWN, m._game.imgFire);
		press(MotionEvent.ACTION_UP, m._game.imgFire);
		playUntilKilled(m, i);
	}

	static boolean playing(MediaPlayerWrapper sound) {
		return sound.getObject().isPlaying();
	}

	static ShadowMediaPlayer.State state(MediaPlayerWrapper sound) {
		return shadowOf(sound.getObject()).getState();
	}

	/**
	 * Scale is 720 / 32 = 22.5 px. The button bar is (int) 67.5 = 67 px, the grid is (int) (1280 -
	 * 157.5) = 1122 px high, the pad's top is at 1190 and Fire's left is at (int) 607.5 = 607. A
	 * life counts as shown when its image's top is 0.
	 */
	@Test
	public void startPlacesTheScreenAndGoStartsTheClock() {
		main m = start();
		assertEquals(LEVEL_1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		float scale = m._screen.scale;
		assertEquals(720 / 32f, scale, 0);
		assertEquals((int) (3 * scale), m._game.pnlButtons.getHeight());
		assertEquals(m._game.pnlButtons.getHeight(), m._game.pnlGrid.getTop());
		assertEquals((int) (1280 - 7 * scale), m._game.pnlGrid.getHeight());
		assertEquals((int) (1280 - 4 * scale), m._game.pnlPad.getTop());
		assertEquals((int) scale, m._game.imgLeft.getLeft());
		assertEquals(m._game.imgLeft.getLeft(), m._game.imgLeft.getObject().getLeft());
		assertEquals((int) (720 - 5 * scale), m._game.imgFire.getLeft());
		int shown = 0;
		for (ImageViewWrapper life : m._score.imvLife)
			shown += life.getTop() == 0 ? 1 : 0;
		assertEquals(4, shown);
		int ticks = m._tmr.ticks;
		play(100);
		assertEquals(ticks + 5, m._tmr.ticks);
	}

	@Test
	public void gameClockMovesAnimatesAdvancesFiresAndRedraws() {
		main m = start();
		RectWrapper r = m._invader[10].tRect;
		// Runs the move counter up to its next move. From there, 80 ms leave the invaders in
		// place, and the next 20 ms move invader 10 by oX and invalidate acsf.
		play((m._tmr.invaderMoveTick - m._tmr.invaderMoveCurrent) * 20);
		int left = r.getLeft();
		play(80);
		assertEquals(left, r.getLeft());
		shadowOf(m._game.acsf.getObject()).clearWasInvalidated();
		play(20);
		assertTrue(shadowOf(m._game.acsf.getObject()).wasInvalidated());
		assertEquals(left + (int) m._invaderdata.oX, r.getLeft());
		int frame = m._invaderdata.frame;
		// One tick short of the animation step keeps frame as it is, and the next tick flips it
		// between 0 and 1. The advance below works the same way, moving down by (int) scale = 22
		// px.
		play((m._tmr.invaderAnmTick - m._tmr.invaderAnmFrame - 1) * 20);
		assertEquals(frame, m._invaderdata.frame);
		play(20);
		assertEquals(1 - frame, m._invaderdata.frame);
		int top = r.getTop();
		play((m._tmr.invaderAdvanceTick - m._tmr.invaderAdvanceCurrent - 1) * 20);
		assertEquals(top, r.getTop());
		play(20);
		assertEquals(top + (int) m._screen.scale, r.getTop());
		// the edge: the last duck of the first row steps past the right edge and all turn
		RectWrapper duck = m._invader[6].tRect;
		// One pixel short of the right edge with oX forced positive, so a single move takes it
		// past the edge.
		duck.setRight((int) m._screen.x - 1);
		float oX = Math.abs(m._invaderdata.oX);
		m._invaderdata.oX = oX;
		play(100);
		assertEquals(-oX, m._invaderdata.oX, 0);
		// Slot 0 takes the boss missile and slot 19 an ordinary one.
		m._tmr.invaderFireRnd = 1000;
		play(100);
		assertEquals(m._classdata.CLASS_INVADER_BOSS_MISSILE, m._missile[0].c.classType);
		assertEquals(m._classdata.CLASS_INVADER_MISSILE, m._missile[19].c.classType);
		for (main._missiletype missile : m._missile)
			assertTrue(missile.active);
		int missileTop = m._missile[0].c.tRect.getTop();
		m._tmr.invaderFireRnd = 0;
		play(20);
		assertEquals(missileTop + 6, m._missile[0].c.tRect.getTop());
	}

	@Test
	public void padMovesThePlayerByTheFirstFingerAndKeepsItOnScreen() {
		main m = start();
		Rect p = m._player.c.tRect.getObject();
		// step is the player's move per tick: holding Right for 100 ms gives 5 steps.
		int left = p.left, step = (int) m._player.oX;
		ImageViewWrapper l = m._game.imgLeft, r = m._game.imgRight;
		press(MotionEvent.ACTION_DOWN, r);
		play(100);
		assertEquals(left + 5 * step, p.left);
		// A second finger lands on Left while the first stays on Right; the player keeps going
		// right, one step per tick.
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, r, l);
		play(20);
		assertEquals(left + 6 * step, p.left);
		// a third finger, here on Fire, is ignored
		touch(MotionEvent.ACTION_POINTER_DOWN, 2, r, l, m._game.imgFire);
		assertFalse(m._missile[0].active);
		touch(MotionEvent.ACTION_POINTER_UP, 1, r, l);
		play(20);
		assertEquals(left + 7 * step, p.left);
		touch(MotionEvent.ACTION_UP, 0, r);
		play(20);
		assertEquals(left + 7 * step, p.left);
		press(MotionEvent.ACTION_DOWN, r);
		// 150 ticks toward either edge end with the player still wholly on screen.
		play(3000);
		assertTrue(p.right <= m._screen.x);
		press(MotionEvent.ACTION_UP, r);
		press(MotionEvent.ACTION_DOWN, l);
		play(3000);
		assertTrue(p.left >= 0);
		press(MotionEvent.ACTION_UP, l);
		// at the left edge a press on Left is refused
		press(MotionEvent.ACTION_DOWN, l);
		assertFalse(m._player.active);
	}

	@Test
	public void aKissKillsAnInvaderUnderAFireworkAndScores200() {
		main m = start();
		// Pixel (5, middle row) of the score panel's background is fully transparent before any
		// score.
		Bitmap panel = ((BitmapDrawable) m._score.pnl.getObject().getBackground()).getBitmap();
		int y = panel.getHeight() / 2;
		assertEquals(0, panel.getPixel(5, y));
		aim(m, 20);
		press(MotionEvent.ACTION_DOWN, m._game.imgFire);
		// The kiss starts on the player's centre, within 1 px. The player's bitmap index is 3
		// while Fire is held and 2 after release.
		Rect kiss = m._missile[0].c.tRect.getObject(), p = m._player.c.tRect.getObject();
		assertTrue(m._missile[0].active);
		assertEquals(m._classdata.CLASS_PLAYER_MISSILE, m._missile[0].c.classType);
		assertEquals(p.centerX(), kiss.centerX(), 1);
		assertEquals(3, m._player.c.bmpIndex);
		press(MotionEvent.ACTION_UP, m._game.imgFire);
		assertEquals(2, m._player.c.bmpIndex);
		playUntilKilled(m, 20);
		assertEquals(200, m._score.current);
		// the firework box is the invader's with 20 px to spare on each side
		Rect fw = m._fw[0].c.tRect.getObject();
		assertTrue(m._fw[0].active);
		assertEquals((int) m._invader[20].width + 40, fw.width());
		assertEquals(fw.width(), fw.height());
		// "200" fills the panel from its left edge
		assertTrue(Color.alpha(panel.getPixel(5, y)) > 0);
	}

	@Test
	public void missilesOnThePlayerTakeLivesAndTheLastEndsTheRound() throws Exception {
		main m = start();
		Rect p = m._player.c.tRect.getObject();
		// Three missiles at 0, 0 fill slots 0 to 2, away from the player. The fourth goes into
		// slot 3, starting 10 px inside the player's left and 50 px above its top, and hits within
		// one tick.
		for (int k = 0; k < 3; k++)
			main._activatemissile(m._classdata.CLASS_INVADER_MISSILE, 0, 0, 1);
		main._activatemissile(m._classdata.CLASS_INVADER_MISSILE, p.left + 10, p.top - 50, 1);
		play(20);
		// The lost life's image drops to screen.y, off the screen, while image 2 stays at top 0.
		assertEquals(3, m._score.lives);
		assertEquals((int) m._screen.y, m._score.imvLife[3].getTop());
		assertEquals(0, m._score.imvLife[2].getTop());
		// the firework takes the slot of the missile that hit
		assertTrue(m._fw[3].active);
		assertFalse(m._fw[0].active);
		assertTrue(playing(main._mdp.killPlayer));
		// One life left and a score of 600, so the loss resets both; the boss missile lands within
		// 420 ms, which is 21 ticks.
		m._score.lives = 1;
		main._activatemissile(m._classdata.CLASS_INVADER_BOSS_MISSILE, p.left + 10, p.top - 50, 1);
		m._score.current = 600;
		play(420);
		assertEquals(0, m._score.lives);
		assertEquals(0, m._game.pnlGrid.getLeft());
		// The lost round's dialog and then level 1's open within 200 ms, and each is answered with
		// GO.
		List<CharSequence> titles = answer(() -> play(200), GO, GO);
		assertEquals(Arrays.asList(LOST, LEVEL_1), titles);
		assertEquals(1, m._score.level);
		assertEquals(0, m._score.current);
		assertEquals(4, m._score.lives);
	}

	@Test
	public void anInvaderOnThePlayerEndsTheRoundAsLost() {
		main m = start();
		// Level 3 and an advance period of 300 ticks are set so that their reset to 1 and 400
		// after the loss shows.
		m._score.level = 3;
		m._tmr.invaderAdvanceTick = 300;
		Rect p = m._player.c.tRect.getObject();
		RectWrapper r = m._invader[40].tRect;
		// A 45 px square that starts 10 px inside the player's left and reaches 5 px below its
		// top, so it overlaps the player.
		r.setLeft(p.left + 10);
		r.setRight(p.left + 55);
		r.setTop(p.top - 40);
		r.setBottom(p.top + 5);
		assertEquals(Arrays.asList(LOST, LEVEL_1), answer(() -> play(100), GO, GO));
		assertEquals(1, m._score.level);
		assertEquals(400, m._tmr.invaderAdvanceTick);
		assertEquals(m._tmr.invaderDefaultFireRnd, m._tmr.invaderFireRnd);
	}

	/** Kills the last invader with the kiss, sets the fire chance and plays until the next round starts. */
	static List<CharSequence> win(main m, int fireChance) {
		// Only invader 20 stays active and 40 kills are counted, so the kiss makes the 41st kill.
		for (main._celltype invader : m._invader)
			invader.active = false;
		m._invader[20].active = true;
		m._score.kills = 40;
		shoot(m, 20);
		// Set after the kill and before the round-end dialogs, so the next round starts from this
		// chance.
		m._tmr.invaderFireRnd = fireChance;
		assertEquals(0, m._game.pnlGrid.getLeft());
		return answer(() -> play(500), GO, GO);
	}

	@Test
	public void the41stKillWinsTheRoundAndTheNextIsHarder() {
		main m = start();
		assertEquals(Arrays.asList("Horray!!!!", "Avoid the evil ducks! Level 2"), win(m, 4));
		assertEquals(2, m._score.level);
		assertEquals(7, m._tmr.invaderFireRnd);
		assertEquals(375, m._tmr.invaderAdvanceTick);
		// at their limits the fire chance drops to 0 and the advance stays at 100 ticks
		m._tmr.invaderAdvanceTick = 100;
		win(m, 900);
		assertEquals(3, m._score.level);
		assertEquals(0, m._tmr.invaderFireRnd);
		assertEquals(100, m._tmr.invaderAdvanceTick);
	}

	@Test
	public void exitAsksAndYesReleasesTheSoundsAndEndsTheActivity() {
		main m = start();
		Button exit = m._game.btnExit.getObject();
		// CANCEL closes the exit dialog and the clock goes on, at least 5 ticks per 100 ms.
		assertEquals(Arrays.asList("Exit Duck Dynasty Invaders?"), answer(exit::performClick, CANCEL));
		assertFalse(m.isFinishing());
		int ticks = m._tmr.ticks;
		play(100);
		assertTrue(m._tmr.ticks >= ticks + 5);
		answer(exit::performClick, GO);
		assertTrue(m.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, state(main._mdp.firePlayer));
	}

	@Test
	public void redoAsksAndOkStartsOverAtLevel1() {
		main m = start();
		m._score.level = 3;
		Button redo = m._game.btnRedo.getObject();
		answer(redo::performClick, CANCEL);
		assertEquals(3, m._score.level);
		// GO on Redo runs through the lost round's dialog and then level 1's: three dialogs in
		// all.
		assertEquals(Arrays.asList("Start Over?", LOST, LEVEL_1), answer(redo::performClick, GO, GO, GO));
		assertEquals(1, m._score.level);
	}

	@Test
	public void soundButtonTogglesTheSounds() {
		main m = start();
		Button sound = m._game.btnSound.getObject();
		// The first click turns the sounds off, so neither the click sound nor Fire's sound plays;
		// the second click turns them on again.
		sound.performClick();
		assertFalse(playing(main._mdp.click));
		press(MotionEvent.ACTION_DOWN, m._game.imgFire);
		assertFalse(playing(main._mdp.firePlayer));
		press(MotionEvent.ACTION_UP, m._game.imgFire);
		sound.performClick();
		assertTrue(playing(main._mdp.click));
		press(MotionEvent.ACTION_DOWN, m._game.imgFire);
		assertTrue(playing(main._mdp.firePlayer));
	}

	@Test
	public void storeButtonsOpenTheirSearch() {
		main m = start();
		// Each store button starts an ACTION_VIEW intent whose search query is the button's name.
		for (String name : new String[] {"wazumbi", "myzumbi"}) {
			Button b = name.equals("wazumbi") ? m._game.btnWazumbi.getObject() : m._game.btnMyZumbi.getObject();
			b.performClick();
			Intent intent = shadowOf(m).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("http://play.google.com/store/search?q=" + name, intent.getDataString());
		}
	}

	@Test
	public void pauseEndsTheGame() {
		start();
		controller.pause();
		assertTrue(controller.get().isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, state(main._mdp.click));
	}

	@Test
	public void backEndsTheGame() {
		main m = start();
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(m.isFinishing());
	}
}
