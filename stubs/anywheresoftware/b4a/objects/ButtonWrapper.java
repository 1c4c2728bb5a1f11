// Stand-in for the B4A runtime's ButtonWrapper (anywheresoftware.b4a.objects), written from this game's calls.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

/** A click raises eventName_click. */
public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		final Button button = new Button(ba.context);
		// Only the click event is wired here, while B4A's Button also raises LongClick, Down and
		// Up.
		button.setOnClickListener(v -> ba.raiseEvent(button, event));
		innerInitialize(button);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
