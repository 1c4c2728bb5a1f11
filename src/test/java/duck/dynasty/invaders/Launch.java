/*
 * Runs the game's activity under Robolectric with no device. launch builds the activity and gets
 * it past its opening dialog. play moves the main looper's clock so the game's timers tick, and
 * touch sends multi-finger events through the window. answer clicks dialogs from a second thread
 * while the main thread waits inside a modal dialog's nested message loop; the clicks are posted
 * to the main looper, so they run only when that loop or play drains it. touch reads
 * main.mostCurrent, so it needs an activity that launch has set up.
 */
package duck.dynasty.invaders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric is the host. It launches main on a portrait 720x1280 device, answers the
 * opening dialog as a player would, plays a few seconds with one press of Fire, prints main's log
 * lines and saves the screen to target/screen.png. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-port-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	static final int GO = DialogInterface.BUTTON_POSITIVE;
	static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Launches main with a media decoder for Robolectric's MediaPlayer, and presses the opening dialog's GO!. */
	static ActivityController<main> launch() {
		// Every sound source gets a 250 ms length and no preparation delay, so each of the game's
		// players can be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
		ActivityController<main> controller = Robolectric.buildActivity(main.class);
		// setup waits in the level's opening modal dialog until that dialog is answered, so it
		// runs inside answer.
		answer(() -> controller.setup(), GO);
		return controller;
	}

	/** Runs the game clock on. */
	static void play(long ms) {
		// idleFor runs every message that falls due in that span; MainTest counts 5 game ticks per
		// 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Runs action; each dialog that opens meanwhile is answered by a press on the next of buttons, as
	 * a player would. Returns the answered dialogs' titles.
	 */
	static List<CharSequence> answer(Runnable action, int... buttons) {
		List<CharSequence> titles = new CopyOnWriteArrayList<>();
		AtomicBoolean finished = new AtomicBoolean();
		AtomicInteger answered = new AtomicInteger();
		// A dialog that was already showing before the action started is not pressed again.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Thread player = new Thread(() -> {
			AlertDialog last = before;
			long deadline = System.currentTimeMillis() + 60000;
			while (!finished.get() && System.currentTimeMillis() < deadline) {
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				// Only the latest dialog is polled, so a dialog that opens and is replaced between
				// two polls goes unanswered.
				if (answered.get() < buttons.length && d != null && d != last && d.isShowing()) {
					int button = buttons[answered.getAndIncrement()];
					// Posted because dialogs belong to the main thread; the click runs when the
					// modal loop or play next drains the queue.
					mainHandler.post(() -> {
						titles.add(shadowOf(d).getTitle());
						d.getButton(button).performClick();
					});
					last = d;
				}
				try {
					Thread.sleep(2); // not SystemClock.sleep, which moves Robolectric's clock
				} catch (InterruptedException e) {
					return;
				}
			}
			// After 60 s of real time the error is posted; a waiting modal loop dispatches it,
			// which ends the stuck action with a failure instead of a hang.
			if (!finished.get())
				mainHandler.post(() -> { throw new AssertionError("a dialog went unanswered"); });
		});
		player.start();
		try {
			action.run();
		} finally {
			// Set in finally so that the player thread stops even when the action throws.
			finished.set(true);
		}
		try {
			player.join();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// titles grows only when a posted click has run, so a button that found no dialog, or a
		// click that was never dispatched, fails here.
		assertEquals("dialogs answered", buttons.length, titles.size());
		return titles;
	}

	/**
	 * Fingers 0, 1, ... rest on the centres of the given pad controls; action (with the pointer index
	 * for a second finger's press or lift) goes through the window as a player's touch does.
	 */
	static void touch(int action, int index, ImageViewWrapper... fingers) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers.length];
		for (int i = 0; i < fingers.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// x is the control's horizontal centre; y is pnlPad's top plus half the control's
			// height.
			coords[i].x = fingers[i].getLeft() + fingers[i].getWidth() / 2f;
			coords[i].y = main.mostCurrent._game.pnlPad.getTop() + fingers[i].getHeight() / 2f;
		}
		long now = SystemClock.uptimeMillis();
		// The pointer index sits in the action's high bits: ACTION_POINTER_DOWN (5) with index 1
		// gives 5 | 1 << 8 = 261.
		MotionEvent e = MotionEvent.obtain(now, now, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				fingers.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		// Sent through the decor view so that hit testing picks the control, as it does for a real
		// touch.
		main.mostCurrent.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	@Test
	public void start() throws Exception {
		ActivityController<main> controller = launch();
		touch(MotionEvent.ACTION_DOWN, 0, controller.get()._game.imgFire);
		play(400);
		touch(MotionEvent.ACTION_UP, 0, controller.get()._game.imgFire);
		play(3000);
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			System.out.println(item.msg);
		System.out.println("game clock ticks: " + controller.get()._tmr.ticks);
		View screen = controller.get().getWindow().getDecorView();
		// Real pixels come from the class's NATIVE graphics mode.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved to target/screen.png");
	}
}
