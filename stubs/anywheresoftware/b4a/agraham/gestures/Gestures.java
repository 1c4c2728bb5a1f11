// Stand-in for the Gestures B4A add-on (anywheresoftware.b4a.agraham.gestures), written from this game's calls.
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN;
	public static final int ACTION_POINTER_UP = MotionEvent.ACTION_POINTER_UP;

	/**
	 * Each touch on the view calls sub(view, pointerId, action, x, y) for the pointer that the event
	 * is about, x and y in the view's coordinates; the sub's result says whether the touch is handled.
	 */
	public void SetOnTouchListener(final BA ba, View view, String sub) {
		final String event = sub.toLowerCase(BA.cul);
		view.setOnTouchListener((v, e) -> {
			int i = e.getActionIndex();
			return Boolean.TRUE.equals(ba.raiseEvent(v, event, v, e.getPointerId(i), e.getActionMasked(), e.getX(i), e.getY(i)));
		});
	}
}
