// Stand-in for the B4A runtime's ImageViewWrapper (anywheresoftware.b4a.objects), written from this game's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/** An image view; it takes no touch of its own, so touches reach its parent. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		// eventName is ignored here, while B4A's ImageView raises Click and LongClick through it.
		innerInitialize(new ImageView(ba.context));
	}

	/** Gravity.FILL stretches the image over the view; any other gravity centres it. */
	public void setGravity(int gravity) {
		getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
	}

	public void setBitmap(Bitmap bitmap) {
		getObject().setImageBitmap(bitmap);
	}
}
