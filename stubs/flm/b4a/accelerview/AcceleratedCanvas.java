// Stand-in for the AcceleratedView B4A add-on (flm.b4a.accelerview), written from this game's calls.
package flm.b4a.accelerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/** The canvas of one frame of an AcceleratedSurface; what lies behind the view shows through. */
public class AcceleratedCanvas {
	private final Canvas canvas;

	AcceleratedCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	/** Paints the colour over the frame; Transparent leaves it as it is. */
	public void DrawColor(int color) {
		canvas.drawColor(color);
	}

	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, null);
	}
}
