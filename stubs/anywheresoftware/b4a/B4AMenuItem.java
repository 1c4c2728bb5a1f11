// Stand-in for the B4A runtime's B4AMenuItem (anywheresoftware.b4a), written from this game's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** An options menu item; a click raises eventName_click. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
