// Stand-in for the AcceleratedView B4A add-on (flm.b4a.accelerview), written from this game's calls.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** A view that raises eventName_draw with an AcceleratedCanvas each time it draws; Invalidate asks for the next frame. */
public class AcceleratedSurface extends ViewWrapper<View> {
	/** The view draws with whatever the window uses; the host here draws in software. */
	public void Initialize(final BA ba, String eventName, boolean hardwareAccelerated) {
		final String event = eventName.toLowerCase(BA.cul) + "_draw";
		innerInitialize(new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				ba.raiseEvent(AcceleratedSurface.this, event, new AcceleratedCanvas(canvas));
			}
		});
	}
}
