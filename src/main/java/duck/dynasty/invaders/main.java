/*
 * Runs a fixed-screen arcade shooter inside an Android activity built on the B4A runtime. The
 * lifecycle code waits until the first layout has a size, then creates the runtime objects and
 * raises the globals and activity_create events; those handlers build the views, load bitmaps and
 * sounds, and start a round. A 20 ms game timer drives each frame: it moves the player, moves the
 * invaders (which fire and take hits), moves the missiles, and periodically advances the invaders
 * downward, then invalidates an accelerated canvas whose draw handler paints the scene. Touches on
 * the bottom pad steer or fire. A delay timer ends each round as a win or a loss. Game state lives
 * in static fields and on mostCurrent, so every game handler needs a current activity.
 */
package duck.dynasty.invaders;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that turns Android callbacks into named events on the processBA dispatcher and keeps
 * the game's per-activity structures as fields reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every game handler reads its state
	 * through this reference, so handlers need an activity to be current when they run.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero layout width; each onCreate resets it to false
	 * so the wait starts over for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised; onCreate uses it to build processBA only
	 * once per process, and the value is passed to activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that _process_globals runs once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and used to raise every named
	 * event in this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing; a later onCreate finishes
     * it if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    public duck.dynasty.invaders.main._screendata _screen = null;
    public duck.dynasty.invaders.main._tmrtype _tmr = null;
    public duck.dynasty.invaders.main._gametype _game = null;
    public duck.dynasty.invaders.main._fwdatatype _fwdata = null;
    /**
     * Firework animations; slot i is paired with missile slot i, so this array must be at least
     * maxMissiles long.
     */
    public duck.dynasty.invaders.main._anmtype[] _fw = null;
    public duck.dynasty.invaders.main._invaderdatatype _invaderdata = null;
    /**
     * One cell per invader; its length of 41 must cover invaderdata.maxInvaders, which every
     * invader loop uses as its bound.
     */
    public duck.dynasty.invaders.main._celltype[] _invader = null;
    public duck.dynasty.invaders.main._missiledatatype _missiledata = null;
    public duck.dynasty.invaders.main._missiletype[] _missile = null;
    public duck.dynasty.invaders.main._playertype _player = null;
    /**
     * Bitmap table indexed by class constants and by the extra bitmap numbers 1, 3 and 7.
     */
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmp = null;
    public duck.dynasty.invaders.main._classdatatype _classdata = null;
    public duck.dynasty.invaders.main._scoretype _score = null;

	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Raises activity_keypress for one key code, either at once or later from the main handler; kc
     * carries the key code into run.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means the handler consumed the key; only a false result lets
			// the back key finish the activity, and any other key then falls through to the
			// platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
    		if (res == null || res == true)
    			return true;
    		else if (keyCode == KeyEvent.KEYCODE_BACK) {
    			finish();
    			return true;
    		}
    		return false;
		}
    }
    /**
     * Cached answers from subExists, looked up on the first key event so later events skip the
     * lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
    			//on API 18+ the back key is handled after the current event returns
    			HandleKeyDelayed hk = new HandleKeyDelayed();
            	hk.kc = keyCode;
            	// Returning true consumes the back press now; the posted runnable decides
            	// afterwards whether to finish.
            	BA.handler.post(hk);
            	return true;
    		}
    		else {
    			if (new HandleKeyDelayed().runDirectly(keyCode))
    				return true;
    		}
    	}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		// Same convention as key down: a null or true result consumes the key-up.
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // No item was ever added through addMenuItem, so no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
		                // Reflection keeps this call usable on older SDKs; the value 1 asks the
		                // platform to show the item in the action bar when there is room.
		                android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Event names are lowercased with the runtime's fixed locale, so the raised name is
			// the same lowercase <event>_click on any device locale.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	 }
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		/**
		 * The item's title is passed as the event sender.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout params to the
     * measured size and runs afterFirstLayout once; it stops early if no activity is current or
     * the work is already done.
     */
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and registers it with processBA, then raises, in order, process
	 * globals, globals, activity_create and activity_resume; globals must run before
	 * activity_create because that handler fills the arrays globals allocates.
	 */
	private void afterFirstLayout() {
        // An instance replaced before its layout finished does nothing here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "duck.dynasty.invaders", "duck.dynasty.invaders.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.shellMode) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "duck.dynasty.invaders.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so later instances report isFirst as false and onCreate
        // skips rebuilding processBA.
        isFirst = false;
		// Checked again because activity_create ran handler code; if this instance is no longer
		// current, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Asks the platform to rebuild the options menu so that items added during
				// activity_create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Items collected here become menu entries in onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	     Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
            
	 }
	private static void initializeGlobals() {
		// Runs the globals handler, which allocates the per-activity game structures on
		// mostCurrent.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True while an activity instance is current, that is, between onResume and onPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        return vis;
    }
    /**
     * Posted from onResume to raise activity_resume after the current callback returns; it does
     * nothing if another instance has become current or this one was collected.
     */
    private static class ResumeMessage implements Runnable {
		private final java.lang.ref.WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new java.lang.ref.WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onPause() {
		super.onPause();
        // Null until afterFirstLayout has run, so a pause during the layout wait raises nothing.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The finishing flag is passed on, but this game's pause handler exits the application
        // either way.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept so that a new instance created while this one lingers can finish it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new java.lang.ref.WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	
	@Override
	public void onResume() {
        super.onResume();
        // Making this instance current again lets the game handlers work after a pause.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        
	}

/**
 * Runs _process_globals at most once per process and wraps its checked exception in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
if (!processGlobalsRun) {
processGlobalsRun = true;
try {
_process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
/**
 * Allocates every per-activity structure on mostCurrent and fills each array slot with a fresh
 * object, so later Initialize calls never meet a null slot. The lengths here (20 fireworks, 41
 * invaders, 20 missiles, 10 bitmaps) bound the counts that the init methods set later. The
 * direction codes are zeroed here and get their real values of 0, 1 and 2 in initapp.
 */
public static String _globals() throws Exception{
_playsound = false;
_playmusic = false;
mostCurrent._screen = new duck.dynasty.invaders.main._screendata();
mostCurrent._tmr = new duck.dynasty.invaders.main._tmrtype();
mostCurrent._game = new duck.dynasty.invaders.main._gametype();
mostCurrent._fwdata = new duck.dynasty.invaders.main._fwdatatype();
mostCurrent._fw = new duck.dynasty.invaders.main._anmtype[(int) (20)];
{
int d0 = mostCurrent._fw.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._fw[i0] = new duck.dynasty.invaders.main._anmtype();
}
}
;
mostCurrent._invaderdata = new duck.dynasty.invaders.main._invaderdatatype();
mostCurrent._invader = new duck.dynasty.invaders.main._celltype[(int) (41)];
{
int d0 = mostCurrent._invader.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._invader[i0] = new duck.dynasty.invaders.main._celltype();
}
}
;
mostCurrent._missiledata = new duck.dynasty.invaders.main._missiledatatype();
mostCurrent._missile = new duck.dynasty.invaders.main._missiletype[(int) (20)];
{
int d0 = mostCurrent._missile.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._missile[i0] = new duck.dynasty.invaders.main._missiletype();
}
}
;
mostCurrent._player = new duck.dynasty.invaders.main._playertype();
mostCurrent._bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = mostCurrent._bmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._classdata = new duck.dynasty.invaders.main._classdatatype();
_direction_static = (int) (0);
_direction_left = (int) (0);
_direction_right = (int) (0);
mostCurrent._score = new duck.dynasty.invaders.main._scoretype();
return "";
}
public static Phone _phonedata = null;
/**
 * Delay timer that runs endgame 500 ms after the last kill or the last life lost; it is created in
 * _process_globals and initialised in initapp.
 */
public static anywheresoftware.b4a.objects.Timer _tmrendgamedelay = null;
/**
 * Sound players, created once per process and loaded by initsounds.
 */
public static duck.dynasty.invaders.main._mdptype _mdp = null;
/**
 * Gates every sound effect; initapp turns it on and btnSound toggles it.
 */
public static boolean _playsound = false;
public static boolean _playmusic = false;
/**
 * Player direction codes, all 0 until initapp sets static to 0, left to 1 and right to 2.
 */
public static int _direction_static = 0;
public static int _direction_left = 0;
public static int _direction_right = 0;
/**
 * Repaints the game canvas each time the timer invalidates it. It clears the canvas to
 * transparent, then draws the player, every active invader in the shared animation frame, and
 * every active missile and firework. Missiles and fireworks share one loop because the firework
 * count equals the missile count. The source rect is null, so each bitmap is stretched to its
 * cell's tRect.
 */
public static String  _acsf_draw(flm.b4a.accelerview.AcceleratedCanvas _canvas) throws Exception{
int _i = 0;
int _i2 = 0;
_canvas.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmp[mostCurrent._player.c.bmpIndex].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._player.c.tRect.getObject()));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._invaderdata.maxInvaders-1);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
if (mostCurrent._invader[_i].active) { 
// invaderdata.frame is 0 or 1 and picks one of the cell's two bitmap numbers.
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmp[mostCurrent._invader[_i].bmpNo[mostCurrent._invaderdata.frame]].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._invader[_i].tRect.getObject()));
 };
 }
};
{
final int step18 = 1;
final int limit18 = (int) (mostCurrent._missiledata.maxMissiles-1);
_i2 = (int) (0) ;
for (;(step18 > 0 && _i2 <= limit18) || (step18 < 0 && _i2 >= limit18) ;_i2 = ((int)(0 + _i2 + step18))  ) {
if (mostCurrent._missile[_i2].active) { 
// A missile's classType doubles as its bitmap index, for example 4 for a player missile.
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmp[mostCurrent._missile[_i2].c.classType].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._missile[_i2].c.tRect.getObject()));
 };
// Firework slot _i reuses the missile loop index, which relies on maxFireworks being equal to
// maxMissiles.
if (mostCurrent._fw[_i2].active) { 
_canvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._fwdata.bmpFW[mostCurrent._fw[_i2].frame].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._fw[_i2].c.tRect.getObject()));
 };
 }
};
return "";
}
public static String  _acsf_touch(int _action,int _pointerid,int _x,Object _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
 break; }
}
;
return "";
}
/**
 * Starts firework _fwindex at frame 0 over the given box; callers pass the slot of the missile
 * involved, so each explosion reuses that missile's index.
 */
public static String  _activatefw(int _fwindex,float _x,float _y,float _width,float _height) throws Exception{
mostCurrent._fw[_fwindex].c.tRect.setLeft((int) (_x));
mostCurrent._fw[_fwindex].c.tRect.setRight((int) (_x+_width));
mostCurrent._fw[_fwindex].c.tRect.setTop((int) (_y));
mostCurrent._fw[_fwindex].c.tRect.setBottom((int) (_y+_height));
mostCurrent._fw[_fwindex].c.width = _width;
mostCurrent._fw[_fwindex].c.height = _height;
mostCurrent._fw[_fwindex].frame = (int) (0);
mostCurrent._fw[_fwindex].active = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Launches one missile of class _type from (_x, _y) into the first inactive slot. It sizes the
 * missile by class and scales the base speed oY by _direction, which is -1 (up) for the player and
 * 1 (down) for invaders. If all maxMissiles slots are busy, nothing is fired. Example: a base oY
 * of 6 and a direction of -1 give -6 pixels per timer tick.
 */
public static String  _activatemissile(int _type,float _x,float _y,float _direction) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._missiledata.maxMissiles-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// take the first free missile slot
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._missile[_i].active)) { 
mostCurrent._missile[_i].c.classType = _type;
// The bitmap index equals the class number, which matches the slots where initbitmaps loads the
// missile bitmaps.
mostCurrent._missile[_i].c.bmpIndex = _type;
mostCurrent._missile[_i].oY = (float) (mostCurrent._missiledata.oY*_direction);
mostCurrent._missile[_i].c.tRect.setLeft((int) (_x));
mostCurrent._missile[_i].c.tRect.setTop((int) (_y));
if (_type==mostCurrent._classdata.CLASS_PLAYER_MISSILE) { 
mostCurrent._missile[_i].c.tRect.setRight((int) (_x+mostCurrent._missiledata.playerWidth));
mostCurrent._missile[_i].c.tRect.setBottom((int) (_y+mostCurrent._missiledata.playerHeight));
mostCurrent._missile[_i].c.width = mostCurrent._missiledata.playerWidth;
mostCurrent._missile[_i].c.height = mostCurrent._missiledata.playerHeight;
if (_playsound) { 
_mdp.firePlayer.Play();};
 }else {
mostCurrent._missile[_i].c.tRect.setRight((int) (_x+mostCurrent._missiledata.invaderWidth));
mostCurrent._missile[_i].c.tRect.setBottom((int) (_y+mostCurrent._missiledata.invaderHeight));
mostCurrent._missile[_i].c.width = mostCurrent._missiledata.invaderWidth;
mostCurrent._missile[_i].c.height = mostCurrent._missiledata.invaderHeight;
if (_playsound) { 
_mdp.fireInvader.Play();};
 };
mostCurrent._missile[_i].active = anywheresoftware.b4a.keywords.Common.True;
// Leaves the loop after the first free slot, so one call fires at most one missile.
if (true) break;
 };
 }
};
return "";
}
/**
 * Takes effect only while the player is idle, so a second finger cannot take over movement;
 * pointerID records which pointer must lift to stop it.
 */
public static String  _activateplayer(int _ad,int _pointerid) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._player.active)) { 
mostCurrent._player.pointerID = _pointerid;
mostCurrent._player.direction = _ad;
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
_initapp();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_exitgame();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Every invaderAdvanceTick timer ticks, moves all active invaders down by oY, one scale unit. With
 * the default of 400 ticks at 20 ms this happens every 8 seconds; each win lowers the count by 25
 * until it reaches 100, which is every 2 seconds.
 */
public static String  _advanceinvaders() throws Exception{
int _i = 0;
mostCurrent._tmr.invaderAdvanceCurrent = (int) (mostCurrent._tmr.invaderAdvanceCurrent+1);
// The test is for equality, so the counter must be back at 0 whenever a round starts;
// resetgametimer does this.
if (mostCurrent._tmr.invaderAdvanceCurrent==mostCurrent._tmr.invaderAdvanceTick) { 
mostCurrent._tmr.invaderAdvanceCurrent = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._invaderdata.maxInvaders-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
if (mostCurrent._invader[_i].active) { 
mostCurrent._invader[_i].tRect.setTop((int) (mostCurrent._invader[_i].tRect.getTop()+mostCurrent._invaderdata.oY));
mostCurrent._invader[_i].tRect.setBottom((int) (mostCurrent._invader[_i].tRect.getBottom()+mostCurrent._invaderdata.oY));
 };
 }
};
 };
return "";
}
/**
 * Advances a firework by one frame. Once the frame reaches _maxframes, the firework is deactivated
 * and its rect is parked as a zero-width strip at the right screen edge. With 5 frames advanced
 * once per 20 ms tick, frames 0 to 4 are drawn, so an explosion lasts 100 ms.
 */
public static String  _animatecell(duck.dynasty.invaders.main._anmtype _anm,int _maxframes) throws Exception{
_anm.frame = (int) (_anm.frame+1);
if (_anm.frame>=_maxframes) { 
_anm.active = anywheresoftware.b4a.keywords.Common.False;
_anm.c.tRect.setLeft((int) (mostCurrent._screen.x));
_anm.c.tRect.setRight((int) (mostCurrent._screen.x));
 };
return "";
}
/**
 * Toggles the shared invader frame between 0 and 1 every invaderAnmTick ticks; the default of 50
 * ticks is once a second at 20 ms.
 */
public static String  _animateinvaders() throws Exception{
mostCurrent._tmr.invaderAnmFrame = (int) (mostCurrent._tmr.invaderAnmFrame+1);
if (mostCurrent._tmr.invaderAnmFrame==mostCurrent._tmr.invaderAnmTick) { 
mostCurrent._tmr.invaderAnmFrame = (int) (0);
if (mostCurrent._invaderdata.frame==0) { 
mostCurrent._invaderdata.frame = (int) (1);}
else {
mostCurrent._invaderdata.frame = (int) (0);};
 };
return "";
}
/**
 * Shows a Yes/Cancel dialog and waits for the answer; only Yes exits.
 */
public static String  _btnexit_click() throws Exception{
int _j = 0;
_j = anywheresoftware.b4a.keywords.Common.Msgbox2("","Exit Duck Dynasty Invaders?","Yes","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_j==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_exitgame();};
return "";
}
/**
 * Plays the click sound and opens a store search in the browser.
 */
public static String  _btnmyzumbi_click() throws Exception{
if (_playsound) { 
_mdp.click.Play();};
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(new Phone.PhoneIntents().OpenBrowser("http://play.google.com/store/search?q=myzumbi")));
return "";
}
/**
 * Restarting goes through endgame as a loss, so level, score and invader speed reset and the loss
 * dialog is shown before the new round.
 */
public static String  _btnredo_click() throws Exception{
int _n = 0;
if (_playsound) { 
_mdp.click.Play();};
_n = anywheresoftware.b4a.keywords.Common.Msgbox2("","Start Over?","OK","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_n==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_endgame(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * The click plays only when sound has just been switched on.
 */
public static String  _btnsound_click() throws Exception{
_playsound = anywheresoftware.b4a.keywords.Common.Not(_playsound);
if (_playsound) { 
_mdp.click.Play();};
return "";
}
public static String  _btnwazumbi_click() throws Exception{
if (_playsound) { 
_mdp.click.Play();};
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(new Phone.PhoneIntents().OpenBrowser("http://play.google.com/store/search?q=wazumbi")));
return "";
}
/**
 * Frees a missile slot for activatemissile and parks its rect as a zero-width strip at the right
 * screen edge.
 */
public static String  _deactivatemissile(duck.dynasty.invaders.main._missiletype _m,boolean _kill) throws Exception{
_m.active = anywheresoftware.b4a.keywords.Common.False;
_m.c.tRect.setLeft((int) (mostCurrent._screen.x));
_m.c.tRect.setRight((int) (mostCurrent._screen.x));
return "";
}
/**
 * Stops movement; gst calls this when the pointer that started the movement lifts.
 */
public static String  _deactivateplayer() throws Exception{
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._player.direction = _direction_static;
return "";
}
/**
 * Returns true when the left or right edge of _r1 lies strictly inside the horizontal span of _r2
 * and detectcollision2 finds the top or bottom edge of _r1 strictly inside its vertical span.
 * Example: _r1 from 5 to 15 against _r2 from 0 to 10 passes the first test because 0 < 5 < 10,
 * while an _r1 whose left is 10 only touches _r2 and does not count.
 */
public static boolean  _detectcollision(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2) throws Exception{
// horizontal overlap first, then vertical overlap in detectCollision2
if (_r1.getLeft()>_r2.getLeft() && _r1.getLeft()<_r2.getRight()) { 
if (true) return _detectcollision2(_r1,_r2);
 }else if(_r1.getRight()>_r2.getLeft() && _r1.getRight()<_r2.getRight()) { 
if (true) return _detectcollision2(_r1,_r2);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Vertical half of the test, with the same strict bounds.
 */
public static boolean  _detectcollision2(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2) throws Exception{
if (_r1.getTop()>_r2.getTop() && _r1.getTop()<_r2.getBottom()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (_r1.getBottom()>_r2.getTop() && _r1.getBottom()<_r2.getBottom()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Checks one invader against every active player missile. The first hit frees that missile, kills
 * the invader with an explosion in the missile's slot and returns true, which stops this invader
 * from firing on the same move.
 */
public static boolean  _detectforinvadercollision(duck.dynasty.invaders.main._celltype _c) throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._missiledata.maxMissiles-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
// The active and class checks come first, so parked missiles and invader missiles skip the
// rectangle test.
if (mostCurrent._missile[_i].active && mostCurrent._missile[_i].c.classType==mostCurrent._classdata.CLASS_PLAYER_MISSILE && _detectcollision(mostCurrent._missile[_i].c.tRect,_c.tRect)) { 
_deactivatemissile(mostCurrent._missile[_i],anywheresoftware.b4a.keywords.Common.True);
_killinvader(_c,_i);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * An invader missile that touches the player is freed and costs a life; its slot index, set in
 * initmissiledata, places the explosion.
 */
public static String  _detectforplayercollision(duck.dynasty.invaders.main._missiletype _m) throws Exception{
if (_detectcollision(_m.c.tRect,mostCurrent._player.c.tRect)) { 
_deactivatemissile(_m,anywheresoftware.b4a.keywords.Common.True);
_killplayer(_m.c.index);
 };
return "";
}
/**
 * An invader that reaches the player ends the round at once as a loss, with no explosion because
 * -1 is passed as the missile index.
 */
public static String  _detectforplayercollision2(duck.dynasty.invaders.main._celltype _inv) throws Exception{
if (_detectcollision(_inv.tRect,mostCurrent._player.c.tRect)) { 
_killinvader(_inv,(int) (-1));
_endgame(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _detectinvadermaxoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r) throws Exception{
// reverse the horizontal direction when an invader reaches a screen edge
if (_r.getLeft()<0 || _r.getRight()>mostCurrent._screen.x) { 
// oX is shared by all invaders, so one invader crossing an edge reverses the whole formation.
mostCurrent._invaderdata.oX = (float) (-mostCurrent._invaderdata.oX);
 };
return "";
}
/**
 * Moves pnlGrid to the right screen edge to hide the playfield, shows a win or loss dialog and
 * waits, then starts the next round through initnewgame with one level added. A win raises the
 * fire chance by 3 per mille while it is below 900 (otherwise it drops to 0) and removes 25 from
 * the advance period while it is above 100. A loss resets level and score to 0, the advance to 400
 * ticks and the fire chance to the default. Example: the first win takes the fire chance from 4 to
 * 7.
 */
public static String  _endgame(boolean _win) throws Exception{
int _n = 0;
int _nextlevel = 0;
mostCurrent._game.pnlGrid.setLeft((int) (mostCurrent._screen.x));
_n = 0;
_nextlevel = 0;
if (_win) { 
if (_playsound) { 
_mdp.tada.Play();};
_n = anywheresoftware.b4a.keywords.Common.Msgbox2("Jessie kissed Phil do death and made him gay again!","Horray!!!!","OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (mostCurrent._tmr.invaderFireRnd<(1000-100)) { 
_nextlevel = (int) (mostCurrent._tmr.invaderFireRnd+3);
 }else {
_nextlevel = (int) (0);
 };
if (mostCurrent._tmr.invaderAdvanceTick>100) { 
mostCurrent._tmr.invaderAdvanceTick = (int) (mostCurrent._tmr.invaderAdvanceTick-25);
 };
 }else {
if (_playsound) { 
_mdp.endAudio.Play();};
_n = anywheresoftware.b4a.keywords.Common.Msgbox2("I guess he really is full of crap...","Phil's ducks crapped all over poor Jessie!","OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
mostCurrent._score.level = (int) (0);
mostCurrent._score.current = (int) (0);
mostCurrent._tmr.invaderAdvanceTick = (int) (400);
_nextlevel = mostCurrent._tmr.invaderDefaultFireRnd;
 };
// Each dialog has only an OK button, so a positive answer is the normal path into the next round.
if (_n==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_initnewgame((int) (1),_nextlevel);};
return "";
}
/**
 * Maps the x of a touch on the pad to an action. At or left of imgLeft's right edge it moves left,
 * but only if the player has room; inside imgRight it moves right; at or right of imgFire's left
 * edge it fires. Touches over the score and lives area do nothing.
 */
public static String  _evaluategamepad(int _pointerid,float _x) throws Exception{
if (_x<=mostCurrent._game.imgLeft.getLeft()+mostCurrent._game.imgLeft.getWidth()) { 
if (mostCurrent._player.c.tRect.getLeft()>mostCurrent._player.oX) { 
_activateplayer(_direction_left,_pointerid);
 };
 }else if(_x>=mostCurrent._game.imgRight.getLeft() && _x<=mostCurrent._game.imgRight.getLeft()+mostCurrent._game.imgRight.getWidth()) { 
_activateplayer(_direction_right,_pointerid);
 }else if(_x>=mostCurrent._game.imgFire.getLeft()) { 
// Centres the missile on the player and starts it at the player's top. With scale 10, a 45-pixel
// player and a 20-pixel missile, x is left + 12.5 and y is top - 10 + 10 = top.
_activatemissile(mostCurrent._classdata.CLASS_PLAYER_MISSILE,(float) (mostCurrent._player.c.tRect.getLeft()+(mostCurrent._player.c.width-mostCurrent._missiledata.playerWidth)/(double)2),(float) (mostCurrent._player.c.tRect.getTop()-mostCurrent._missiledata.playerHeight+mostCurrent._screen.scale),(float) (-1));
// Bitmap 3 shows while firing; gst puts back bitmap 2 on release.
mostCurrent._player.c.bmpIndex = (int) (3);
 };
return "";
}
/**
 * Releases every sound player before ending the process.
 */
public static String  _exitgame() throws Exception{
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}

/**
 * Only the first instance creates processBA and loads the event subs; later instances finish any
 * lingering previous instance. Window features are requested before setContentView, as the
 * platform requires. The game's real setup waits for WaitForLayout because it needs view sizes
 * first.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	if (isFirst) {
        processBA = new BA(this.getApplicationContext(), null, null, "duck.dynasty.invaders", "duck.dynasty.invaders.main");
        processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
			BA.LogInfo("Killing previous instance (main).");
            p.finish();
		}					
	}
    // Cleared until afterFirstLayout registers this instance's BA.
    processBA.sharedProcessBA.activityBA = null;
	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	mostCurrent = this;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
    BA.handler.postDelayed(new WaitForLayout(), 5);
	
}
/**
 * Touch listener for pnlPad. A down event from either of the first two pointers evaluates the pad.
 * An up event stops movement only if that pointer started it, and any up event restores bitmap 2.
 * Returning true consumes the event.
 */
public static boolean  _gst(Object _v,int _pointerid,int _action,float _x,float _y) throws Exception{
// only the first two pointers are handled
if (_pointerid>1) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
switch (BA.switchObjectToInt(_action,mostCurrent._game.gst.ACTION_DOWN,mostCurrent._game.gst.ACTION_POINTER_DOWN,mostCurrent._game.gst.ACTION_UP,mostCurrent._game.gst.ACTION_POINTER_UP)) {
case 0: 
case 1: {
_evaluategamepad(_pointerid,_x);
 break; }
case 2: 
case 3: {
if (_pointerid==mostCurrent._player.pointerID) { 
_deactivateplayer();};
mostCurrent._player.c.bmpIndex = (int) (2);
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Builds the whole game once per activity_create, and the order matters. initscreen computes
 * scale, which every later step uses. initclasstypes must come before initbitmaps, which indexes
 * by class, and initmissiledata before initfwdata, which copies maxMissiles. initgamedata must
 * come before initscoredata, and before initnewgame's player reset, because both read pad and grid
 * positions. inittimerdata must come before initnewgame, which reads the default fire chance.
 */
public static String  _initapp() throws Exception{
_playsound = anywheresoftware.b4a.keywords.Common.True;
_direction_static = (int) (0);
_direction_left = (int) (1);
_direction_right = (int) (2);
// This timer raises tmrEndGameDelay_tick; initnewgame keeps it disabled until a win or the loss of
// the last life enables it.
_tmrendgamedelay.Initialize(processBA,"tmrEndGameDelay",(long) (500));
_initscreen();
_initsounds();
_initclasstypes();
_initbitmaps();
_initgamedata();
_initplayerdata();
_initmissiledata();
_inittimerdata();
_initinvaderdata();
_initscoredata();
_initfwdata();
_initnewgame((int) (1),mostCurrent._tmr.invaderDefaultFireRnd);
return "";
}
/**
 * Loads the asset bitmaps into _bmp: class slots 0, 2, 4, 5, 6 and 8 plus the alternate frames 1,
 * 3 and 7. Normal invaders animate between slots 0 and 1 and bosses between 6 and 7, the player
 * shows 2 or 3, and missiles use their class slot.
 */
public static String  _initbitmaps() throws Exception{
mostCurrent._bmp[mostCurrent._classdata.CLASS_PLAYER].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phil-small.png");
mostCurrent._bmp[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phil-small2.png");
mostCurrent._bmp[mostCurrent._classdata.CLASS_INVADER].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jesse-head.png");
mostCurrent._bmp[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jesse-head-4.png");
mostCurrent._bmp[mostCurrent._classdata.CLASS_PLAYER_MISSILE].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"playerMissile.png");
mostCurrent._bmp[mostCurrent._classdata.CLASS_INVADER_MISSILE].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"invaderMissile.png");
mostCurrent._bmp[mostCurrent._classdata.CLASS_INVADER_BOSS].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck.png");
mostCurrent._bmp[(int) (7)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck2.png");
mostCurrent._bmp[mostCurrent._classdata.CLASS_INVADER_BOSS_MISSILE].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"poop.png");
return "";
}
/**
 * Class numbers double as _bmp indices, so changing one means moving the matching bitmap as well.
 */
public static String  _initclasstypes() throws Exception{
mostCurrent._classdata.Initialize();
mostCurrent._classdata.CLASS_PLAYER = (int) (0);
mostCurrent._classdata.CLASS_PLAYER_MISSILE = (int) (4);
mostCurrent._classdata.CLASS_INVADER = (int) (2);
mostCurrent._classdata.CLASS_INVADER_MISSILE = (int) (5);
mostCurrent._classdata.CLASS_INVADER_BOSS = (int) (6);
mostCurrent._classdata.CLASS_INVADER_BOSS_MISSILE = (int) (8);
return "";
}
/**
 * Loads the five firework frames fw-0-0 to fw-0-4 and prepares one firework per missile slot, each
 * with an index equal to its slot.
 */
public static String  _initfwdata() throws Exception{
int _i = 0;
mostCurrent._fwdata.Initialize();
mostCurrent._fwdata.maxFireworks = mostCurrent._missiledata.maxMissiles;
mostCurrent._fwdata.maxFrames = (int) (5);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._fwdata.maxFrames-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
mostCurrent._fwdata.bmpFW[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fw-0-"+BA.NumberToString(_i)+".png");
 }
};
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._fwdata.maxFireworks-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7)) ) {
mostCurrent._fw[_i].Initialize();
mostCurrent._fw[_i].c.Initialize();
mostCurrent._fw[_i].c.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._fw[_i].c.index = _i;
mostCurrent._fw[_i].index = _i;
 }
};
return "";
}
/**
 * Builds the screen as stacked panels: a button strip 3 scale units tall at the top, the grid
 * holding the accelerated canvas below it, and a 4-unit pad at the bottom. The grid starts at 3
 * units and is y - 7 units tall, so it ends exactly where the pad starts, at y - 4 units.
 */
public static String  _initgamedata() throws Exception{
float _bw = 0f;
float _gap = 0f;
float _bty = 0f;
mostCurrent._game.Initialize();
mostCurrent._game.pnl.Initialize(mostCurrent.activityBA,"pnlGame");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._game.pnl.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._game.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg1.jpg").getObject()));
mostCurrent._game.pnlButtons.Initialize(mostCurrent.activityBA,"pnlButtons");
mostCurrent._game.pnl.AddView((android.view.View)(mostCurrent._game.pnlButtons.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.scale*3));
// five buttons of a sixth of the screen width each, separated by gaps
_bw = (float) (mostCurrent._screen.x/(double)6);
// Five buttons and six gaps use 5 bw + 6 bw/7, which is 41/42 of the width; with x = 320, bw is
// about 53.3 and the gap about 7.6.
_gap = (float) (_bw/(double)7);
_bty = mostCurrent._game.pnlButtons.getHeight();
mostCurrent._game.btnExit.Initialize(mostCurrent.activityBA,"btnExit");
mostCurrent._game.pnlButtons.AddView((android.view.View)(mostCurrent._game.btnExit.getObject()),(int) (_gap),(int) (0),(int) (_bw),(int) (_bty));
mostCurrent._game.btnExit.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnCancel221.png").getObject()));
mostCurrent._game.btnExit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.btnRedo.Initialize(mostCurrent.activityBA,"btnRedo");
// Button k (0 to 4) sits at k + 1 gaps plus k button widths.
mostCurrent._game.pnlButtons.AddView((android.view.View)(mostCurrent._game.btnRedo.getObject()),(int) (_gap+_gap+_bw),(int) (0),(int) (_bw),(int) (_bty));
mostCurrent._game.btnRedo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnRedo.png").getObject()));
mostCurrent._game.btnRedo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.btnSound.Initialize(mostCurrent.activityBA,"btnSound");
mostCurrent._game.pnlButtons.AddView((android.view.View)(mostCurrent._game.btnSound.getObject()),(int) (3*_gap+2*_bw),(int) (0),(int) (_bw),(int) (_bty));
mostCurrent._game.btnSound.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnSound.png").getObject()));
mostCurrent._game.btnSound.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.btnWazumbi.Initialize(mostCurrent.activityBA,"btnWazumbi");
mostCurrent._game.pnlButtons.AddView((android.view.View)(mostCurrent._game.btnWazumbi.getObject()),(int) (4*_gap+3*_bw),(int) (0),(int) (_bw),(int) (_bty));
mostCurrent._game.btnWazumbi.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wazumbi223.png").getObject()));
mostCurrent._game.btnWazumbi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.btnMyZumbi.Initialize(mostCurrent.activityBA,"btnMyZumbi");
mostCurrent._game.pnlButtons.AddView((android.view.View)(mostCurrent._game.btnMyZumbi.getObject()),(int) (5*_gap+4*_bw),(int) (0),(int) (_bw),(int) (_bty));
mostCurrent._game.btnMyZumbi.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"myzumbi223.png").getObject()));
mostCurrent._game.btnMyZumbi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.pnlGrid.Initialize(mostCurrent.activityBA,"pnlGrid");
mostCurrent._game.pnl.AddView((android.view.View)(mostCurrent._game.pnlGrid.getObject()),(int) (0),(int) (mostCurrent._game.pnlButtons.getHeight()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-7*mostCurrent._screen.scale));
mostCurrent._game.acsf.Initialize(mostCurrent.activityBA,"acsf",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._game.pnlGrid.AddView((android.view.View)(mostCurrent._game.acsf.getObject()),(int) (0),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._game.pnlGrid.getHeight()));
mostCurrent._game.pnlPad.Initialize(mostCurrent.activityBA,"pnlPad");
mostCurrent._game.pnl.AddView((android.view.View)(mostCurrent._game.pnlPad.getObject()),(int) (0),(int) (mostCurrent._screen.y-mostCurrent._screen.scale*4),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.scale*4));
// Touches are read from the whole pad panel rather than from the image views, so gst maps them by
// x position.
mostCurrent._game.gst.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._game.pnlPad.getObject()),"gst");
mostCurrent._game.imgLeft.Initialize(mostCurrent.activityBA,"imgLeft");
// Pad controls are squares as tall as the pad: left starts one unit in, right starts one unit
// after left, and fire ends one unit before the right edge.
mostCurrent._game.pnlPad.AddView((android.view.View)(mostCurrent._game.imgLeft.getObject()),(int) (mostCurrent._screen.scale),(int) (0),(int) (mostCurrent._game.pnlPad.getHeight()),(int) (mostCurrent._game.pnlPad.getHeight()));
mostCurrent._game.imgLeft.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.imgLeft.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnLeft.png").getObject()));
mostCurrent._game.imgRight.Initialize(mostCurrent.activityBA,"imgRight");
mostCurrent._game.pnlPad.AddView((android.view.View)(mostCurrent._game.imgRight.getObject()),(int) (mostCurrent._game.imgLeft.getLeft()+mostCurrent._game.imgLeft.getWidth()+mostCurrent._screen.scale),(int) (0),(int) (mostCurrent._game.pnlPad.getHeight()),(int) (mostCurrent._game.pnlPad.getHeight()));
mostCurrent._game.imgRight.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.imgRight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnRight.png").getObject()));
mostCurrent._game.imgFire.Initialize(mostCurrent.activityBA,"imgFire");
mostCurrent._game.pnlPad.AddView((android.view.View)(mostCurrent._game.imgFire.getObject()),(int) ((mostCurrent._screen.x-mostCurrent._game.pnlPad.getHeight()-mostCurrent._screen.scale)),(int) (0),(int) (mostCurrent._game.pnlPad.getHeight()),(int) (mostCurrent._game.pnlPad.getHeight()));
mostCurrent._game.imgFire.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._game.imgFire.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnFire.png").getObject()));
return "";
}
/**
 * Sets the sideways step to 2 dip per move and the downward step to one scale unit, and gives each
 * of the 41 cells an empty rect and its slot index; resetinvaders sets the positions.
 */
public static String  _initinvaderdata() throws Exception{
int _i = 0;
mostCurrent._invaderdata.Initialize();
mostCurrent._invaderdata.oX = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._invaderdata.oY = mostCurrent._screen.scale;
mostCurrent._invaderdata.maxInvaders = (int) (41);
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._invaderdata.maxInvaders-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
mostCurrent._invader[_i].Initialize();
mostCurrent._invader[_i].tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._invader[_i].index = _i;
 }
};
return "";
}
/**
 * Sets up 20 missile slots moving 6 pixels per tick; player missiles are 2 by 1 scale units and
 * invader missiles 1 by 2, and each slot's cell index equals the slot.
 */
public static String  _initmissiledata() throws Exception{
int _i = 0;
mostCurrent._missiledata.Initialize();
mostCurrent._missiledata.maxMissiles = (int) (20);
mostCurrent._missiledata.oY = (float) (6);
mostCurrent._missiledata.playerWidth = (float) (mostCurrent._screen.scale*2);
mostCurrent._missiledata.playerHeight = mostCurrent._screen.scale;
mostCurrent._missiledata.invaderWidth = mostCurrent._screen.scale;
mostCurrent._missiledata.invaderHeight = (float) (mostCurrent._screen.scale*2);
{
final int step10 = 1;
final int limit10 = (int) (mostCurrent._missiledata.maxMissiles-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10)) ) {
mostCurrent._missile[_i].Initialize();
mostCurrent._missile[_i].c.Initialize();
mostCurrent._missile[_i].c.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._missile[_i].c.index = _i;
 }
};
return "";
}
/**
 * Starts a round: sets the fire chance, resets invaders, player, missiles, score and fireworks,
 * then shows the level dialog and waits. The game timer starts only on the dialog's positive
 * answer; after that the grid moves back on screen and the win flag and end delay are cleared.
 */
public static String  _initnewgame(int _addlevel,int _infireratio) throws Exception{
int _n = 0;
mostCurrent._tmr.invaderFireRnd = _infireratio;
_resetinvaders();
_resetplayer();
_resetmissiles();
_resetscore(_addlevel);
_resetfw();
_n = 0;
_n = anywheresoftware.b4a.keywords.Common.Msgbox2("Save Phil and throw him some kisses...","Avoid the evil ducks! Level "+BA.NumberToString(mostCurrent._score.level),"GO!","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_n==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_resetgametimer();};
mostCurrent._game.pnlGrid.setLeft((int) (0));
mostCurrent._game.win = anywheresoftware.b4a.keywords.Common.False;
_tmrendgamedelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The player cell is a square 4.5 scale units wide and steps 7 dip per tick; resetplayer sets its
 * position.
 */
public static String  _initplayerdata() throws Exception{
mostCurrent._player.Initialize();
mostCurrent._player.c.Initialize();
mostCurrent._player.c.tRect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._player.c.width = (float) (mostCurrent._screen.scale*4.5);
mostCurrent._player.c.height = (float) (mostCurrent._screen.scale*4.5);
mostCurrent._player.oX = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
return "";
}
/**
 * Splits the pad space between imgRight and imgFire, less one unit on each side, into two halves:
 * the score panel takes the first and six life images the second. Example with x = 320, scale 10
 * and a pad height of 40: imgRight ends at 100 and imgFire starts at 270, so pw is (260 - 110) / 2
 * = 75, the score spans 110 to 185, and each life is 12.5 wide from 185.
 */
public static String  _initscoredata() throws Exception{
float _pw = 0f;
float _lw = 0f;
int _i = 0;
mostCurrent._score.Initialize();
mostCurrent._score.pnl.Initialize(mostCurrent.activityBA,"pnlScore");
mostCurrent._score.level = (int) (0);
mostCurrent._score.current = (int) (0);
_pw = 0f;
_lw = 0f;
_pw = (float) ((mostCurrent._game.imgFire.getLeft()-mostCurrent._screen.scale-(mostCurrent._game.imgRight.getLeft()+mostCurrent._game.imgRight.getWidth()+mostCurrent._screen.scale))/(double)2);
mostCurrent._game.pnlPad.AddView((android.view.View)(mostCurrent._score.pnl.getObject()),(int) (mostCurrent._game.imgRight.getLeft()+mostCurrent._game.imgRight.getWidth()+mostCurrent._screen.scale),(int) (0),(int) (_pw),(int) (mostCurrent._game.pnlPad.getHeight()));
mostCurrent._score.cvs.Initialize((android.view.View)(mostCurrent._score.pnl.getObject()));
mostCurrent._score.tRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._screen.scale),(int) (mostCurrent._screen.scale));
{
final int step9 = 1;
final int limit9 = (int) (9);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
mostCurrent._score.bmpNumber[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"l"+BA.NumberToString(_i)+".png");
 }
};
mostCurrent._score.maxLives = (int) (6);
mostCurrent._score.beginLives = (int) (4);
_lw = (float) (mostCurrent._score.pnl.getLeft()+mostCurrent._score.pnl.getWidth());
_pw = (float) (_pw/(double)6);
{
final int step17 = 1;
final int limit17 = (int) (mostCurrent._score.maxLives-1);
_i = (int) (0) ;
for (;(step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17) ;_i = ((int)(0 + _i + step17)) ) {
mostCurrent._score.imvLife[_i].Initialize(mostCurrent.activityBA,"imvLife");
// Life images start at top screen.y, below the pad's visible area; updatelives lifts the ones
// still held to top 0.
mostCurrent._game.pnlPad.AddView((android.view.View)(mostCurrent._score.imvLife[_i].getObject()),(int) (_i*_pw+_lw),(int) (mostCurrent._screen.y),(int) (_pw),(int) (mostCurrent._game.pnlPad.getHeight()));
mostCurrent._score.imvLife[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._score.imvLife[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jesse-head.png").getObject()));
mostCurrent._score.imvLife[_i].setTag((Object)(_i));
 }
};
return "";
}
/**
 * Derives all layout units from the device size: scale is one 32nd of the width, so a 320-pixel
 * width gives 10-pixel units.
 */
public static String  _initscreen() throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA)));
mostCurrent._screen.x = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
mostCurrent._screen.y = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
mostCurrent._screen.scale = (float) (mostCurrent._screen.x/(double)32);
mostCurrent._screen.centerX = (float) (mostCurrent._screen.x/(double)2);
mostCurrent._screen.quarterX = (float) (mostCurrent._screen.x/(double)4);
mostCurrent._screen.scroll = (float) (mostCurrent._screen.y/(double)64);
mostCurrent._screen.centerY = (float) (mostCurrent._screen.y/(double)2);
mostCurrent._screen.quarterY = (float) (mostCurrent._screen.y/(double)4);
mostCurrent._screen.bgHeight = (float) (mostCurrent._screen.y+(4*mostCurrent._screen.scale));
mostCurrent._screen.offsetY = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
/**
 * Each player raises events under its own prefix and is loaded once here; releasesounds frees them
 * before exit.
 */
public static String  _initsounds() throws Exception{
_mdp.Initialize();
_mdp.click.Initialize2(processBA,"mdpClick");
_mdp.click.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck.mp3");
_mdp.fireInvader.Initialize2(processBA,"mdpFireInvader");
_mdp.fireInvader.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"duck223.mp3");
_mdp.killInvader.Initialize2(processBA,"mdpKillInvader");
_mdp.killInvader.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fart223.mp3");
_mdp.firePlayer.Initialize2(processBA,"mdpFirePlayer");
_mdp.firePlayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kiss.mp3");
_mdp.killPlayer.Initialize2(processBA,"mdpKillPlayer");
_mdp.killPlayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babyCryingFas2t.mp3");
_mdp.endAudio.Initialize2(processBA,"mdpEndAutdio");
_mdp.endAudio.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scream.mp3");
_mdp.tada.Initialize2(processBA,"mdpTada");
_mdp.tada.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tada.mp3");
return "";
}
/**
 * The game timer fires every 20 ms, and the periods here count those ticks, so invaders step
 * sideways every 100 ms; the fire chance starts at 4 per mille for each move.
 */
public static String  _inittimerdata() throws Exception{
mostCurrent._tmr.Initialize();
mostCurrent._tmr.t.Initialize(processBA,"tmrGame",(long) (20));
mostCurrent._tmr.invaderMoveTick = (int) (5);
mostCurrent._tmr.invaderFireTick = (int) (50);
mostCurrent._tmr.invaderDefaultFireRnd = (int) (4);
mostCurrent._tmr.invaderAdvanceTick = (int) (400);
mostCurrent._tmr.invaderAnmTick = (int) (50);
mostCurrent._tmr.missileMoveTick = (int) (3);
return "";
}
/**
 * Deactivates an invader. With a missile index it also shows an explosion in that slot over a box
 * 20 pixels larger on each side, parks the invader at the right edge and adds 200 points, which
 * also counts the kill toward a win. With -1 none of that happens.
 */
public static String  _killinvader(duck.dynasty.invaders.main._celltype _inv,int _missileindex) throws Exception{
_inv.active = anywheresoftware.b4a.keywords.Common.False;
if (_playsound) { 
_mdp.killInvader.Play();};
if (_missileindex>-1) { 
_activatefw(_missileindex,(float) (_inv.tRect.getLeft()-20),(float) (_inv.tRect.getTop()-20),(float) (_inv.width+40),(float) (_inv.height+40));
_inv.tRect.setLeft((int) (mostCurrent._screen.x));
_inv.tRect.setRight((int) (mostCurrent._screen.x));
_updatescore((int) (200));
 };
return "";
}
/**
 * Takes one life, updates the life row and shows an explosion around the player in the hitting
 * missile's slot. At zero lives it marks a loss and starts the end delay instead of calling
 * endgame directly.
 */
public static String  _killplayer(int _index) throws Exception{
mostCurrent._score.lives = (int) (mostCurrent._score.lives-1);
if (_playsound) { 
_mdp.killPlayer.Play();};
_updatelives();
_activatefw(_index,(float) (mostCurrent._player.c.tRect.getLeft()-20),(float) (mostCurrent._player.c.tRect.getTop()-20),(float) (mostCurrent._player.c.width+40),(float) (mostCurrent._player.c.height+40));
mostCurrent._player.killed = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._score.lives==0) { 
mostCurrent._game.win = anywheresoftware.b4a.keywords.Common.False;
_tmrendgamedelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Every invaderMoveTick ticks, moves each active invader sideways by oX and reverses at screen
 * edges. It then tests the invader against player missiles and, if it was not hit, lets it fire.
 * An invader whose bottom reaches the player's top is then checked against the player.
 */
public static String  _moveinvaders() throws Exception{
int _i = 0;
mostCurrent._tmr.invaderMoveCurrent = (int) (mostCurrent._tmr.invaderMoveCurrent+1);
if (mostCurrent._tmr.invaderMoveCurrent==mostCurrent._tmr.invaderMoveTick) { 
mostCurrent._tmr.invaderMoveCurrent = (int) (0);
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._invaderdata.maxInvaders-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
if (mostCurrent._invader[_i].active) { 
mostCurrent._invader[_i].tRect.setLeft((int) (mostCurrent._invader[_i].tRect.getLeft()+mostCurrent._invaderdata.oX));
mostCurrent._invader[_i].tRect.setRight((int) (mostCurrent._invader[_i].tRect.getRight()+mostCurrent._invaderdata.oX));
_detectinvadermaxoffsets(mostCurrent._invader[_i].tRect);
if (anywheresoftware.b4a.keywords.Common.Not(_detectforinvadercollision(mostCurrent._invader[_i]))) { 
// invaderFireRnd is the chance per mille of firing on this move
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (1000))<mostCurrent._tmr.invaderFireRnd) { 
// Drops the missile from the invader's centre just above its bottom: with scale 10, a 20-pixel
// invader and a 10-pixel missile give x = left + 5 and y = bottom - 10.
_activatemissile(mostCurrent._invader[_i].missileBmpIndex,(float) (mostCurrent._invader[_i].tRect.getLeft()+(mostCurrent._invader[_i].width-mostCurrent._missiledata.invaderWidth)/(double)2),(float) (mostCurrent._invader[_i].tRect.getBottom()-mostCurrent._screen.scale),(float) (1));
 };
 };
// This cheaper bottom test filters invaders before the full rectangle check.
if (mostCurrent._invader[_i].tRect.getBottom()>=mostCurrent._player.c.tRect.getTop()) { 
_detectforplayercollision2(mostCurrent._invader[_i]);
 };
 };
 }
};
 };
return "";
}
/**
 * Moves each active missile by its oY and frees it once it leaves the grid above or below.
 * Otherwise only invader missiles are tested against the player; hits by player missiles are found
 * in moveinvaders. The same loop advances the firework in that slot.
 */
public static String  _movemissiles() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._missiledata.maxMissiles-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
if (mostCurrent._missile[_i].active) { 
mostCurrent._missile[_i].c.tRect.setTop((int) (mostCurrent._missile[_i].c.tRect.getTop()+mostCurrent._missile[_i].oY));
mostCurrent._missile[_i].c.tRect.setBottom((int) (mostCurrent._missile[_i].c.tRect.getBottom()+mostCurrent._missile[_i].oY));
// A missile is gone once its top is more than its own height above the grid, or below the grid's
// height.
if (mostCurrent._missile[_i].c.tRect.getTop()<-mostCurrent._missile[_i].c.height || mostCurrent._missile[_i].c.tRect.getTop()>mostCurrent._game.pnlGrid.getHeight()) { 
_deactivatemissile(mostCurrent._missile[_i],anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._missile[_i].c.classType==mostCurrent._classdata.CLASS_INVADER_MISSILE || mostCurrent._missile[_i].c.classType==mostCurrent._classdata.CLASS_INVADER_BOSS_MISSILE) { 
_detectforplayercollision(mostCurrent._missile[_i]);
 };
 };
if (mostCurrent._fw[_i].active) { 
_animatecell(mostCurrent._fw[_i],mostCurrent._fwdata.maxFrames);
 };
 }
};
return "";
}
/**
 * Steps the active player by oX but refuses any step that would cross an edge. A left step needs
 * left > oX; a right step needs left + width + oX < screen width. The rect therefore stays between
 * 0 and the screen width.
 */
public static String  _moveplayer() throws Exception{
if (mostCurrent._player.active) { 
// Any direction other than left, including static, takes the right branch; activateplayer is only
// ever given left or right.
if (mostCurrent._player.direction==_direction_left) { 
if (mostCurrent._player.c.tRect.getLeft()>mostCurrent._player.oX) { 
mostCurrent._player.c.tRect.setLeft((int) (mostCurrent._player.c.tRect.getLeft()-mostCurrent._player.oX));
mostCurrent._player.c.tRect.setRight((int) (mostCurrent._player.c.tRect.getRight()-mostCurrent._player.oX));
 };
 }else {
if (mostCurrent._player.c.tRect.getLeft()<(mostCurrent._screen.x-(mostCurrent._player.c.width+mostCurrent._player.oX))) { 
mostCurrent._player.c.tRect.setLeft((int) (mostCurrent._player.c.tRect.getLeft()+mostCurrent._player.oX));
mostCurrent._player.c.tRect.setRight((int) (mostCurrent._player.c.tRect.getRight()+mostCurrent._player.oX));
 };
 };
 };
return "";
}
/**
 * Creates the process-wide objects once; initapp and initsounds set up their contents later.
 */
public static String  _process_globals() throws Exception{
_phonedata = new anywheresoftware.b4a.phone.Phone();
_tmrendgamedelay = new anywheresoftware.b4a.objects.Timer();
_mdp = new duck.dynasty.invaders.main._mdptype();
return "";
}
public static String  _releasesounds() throws Exception{
_mdp.click.Release();
_mdp.fireInvader.Release();
_mdp.firePlayer.Release();
_mdp.killInvader.Release();
_mdp.killPlayer.Release();
_mdp.endAudio.Release();
_mdp.tada.Release();
return "";
}
/**
 * Stops every firework and parks its rect at the right edge.
 */
public static String  _resetfw() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._fwdata.maxFireworks-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
mostCurrent._fw[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fw[_i].c.tRect.setLeft((int) (mostCurrent._screen.x));
mostCurrent._fw[_i].c.tRect.setRight((int) (mostCurrent._screen.x));
 }
};
return "";
}
/**
 * Zeroes every tick counter before enabling the timer, because the move, advance and animation
 * methods test their counters for equality.
 */
public static String  _resetgametimer() throws Exception{
mostCurrent._tmr.ticks = (int) (0);
mostCurrent._tmr.invaderAdvanceCurrent = (int) (0);
mostCurrent._tmr.invaderMoveCurrent = (int) (0);
mostCurrent._tmr.invaderFireCurrent = (int) (0);
mostCurrent._tmr.invaderAnmFrame = (int) (0);
mostCurrent._tmr.missileMoveCurrent = (int) (0);
mostCurrent._tmr.t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Lays out 41 active invaders in five rows of 7, 9, 9, 9 and 7, with a square size s of 2 units
 * and a gap of 10/9 of a unit. Example with scale 10: s is 20, the gap is about 11.1 and rows are
 * 31.1 pixels apart. The 7-wide rows start at x 51.1 and the 9-wide rows at 20, so a 9-wide row
 * spans 20 to about 289 of 320.
 */
public static String  _resetinvaders() throws Exception{
float _s = 0f;
float _gap = 0f;
float _x = 0f;
float _y = 0f;
int _i = 0;
_s = 0f;
_gap = 0f;
_x = 0f;
_y = 0f;
_s = (float) (2*mostCurrent._screen.scale);
_gap = (float) (10*mostCurrent._screen.scale/(double)9);
// The first row starts one slot (s + gap) to the right of the 9-wide rows.
_x = (float) ((2*mostCurrent._screen.scale)+_gap);
_y = _gap;
_x = (float) (_x+(2*mostCurrent._screen.scale));
{
final int step12 = 1;
final int limit12 = (int) (mostCurrent._invaderdata.maxInvaders-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12)) ) {
mostCurrent._invader[_i].tRect.setLeft((int) (_x));
mostCurrent._invader[_i].tRect.setRight((int) (mostCurrent._invader[_i].tRect.getLeft()+_s));
mostCurrent._invader[_i].tRect.setTop((int) (_y));
mostCurrent._invader[_i].tRect.setBottom((int) (mostCurrent._invader[_i].tRect.getTop()+_s));
// the first row holds the boss invaders
if (_i<7) { 
mostCurrent._invader[_i].classType = mostCurrent._classdata.CLASS_INVADER_BOSS;
mostCurrent._invader[_i].missileBmpIndex = mostCurrent._classdata.CLASS_INVADER_BOSS_MISSILE;
// Bosses animate between bitmaps 6 and 7 and drop missiles of class 8.
mostCurrent._invader[_i].bmpNo[(int) (0)] = (int) (6);
mostCurrent._invader[_i].bmpNo[(int) (1)] = (int) (7);
 }else {
mostCurrent._invader[_i].classType = mostCurrent._classdata.CLASS_INVADER;
mostCurrent._invader[_i].missileBmpIndex = mostCurrent._classdata.CLASS_INVADER_MISSILE;
mostCurrent._invader[_i].bmpNo[(int) (0)] = (int) (0);
mostCurrent._invader[_i].bmpNo[(int) (1)] = (int) (1);
 };
mostCurrent._invader[_i].width = _s;
mostCurrent._invader[_i].height = _s;
// start a new row after the last invader of each row
if (_i==6 || _i==15 || _i==24) { 
_x = (float) ((2*mostCurrent._screen.scale));
_y = (float) (_y+_s+_gap);
 }else if(_i==33) { 
_x = (float) (_s+_gap+(2*mostCurrent._screen.scale));
_y = (float) (_y+_s+_gap);
 }else {
_x = (float) (_x+_s+_gap);
 };
mostCurrent._invader[_i].active = anywheresoftware.b4a.keywords.Common.True;
 }
};
// All invaders start on their first bitmap.
mostCurrent._invaderdata.frame = (int) (0);
return "";
}
/**
 * Frees all missile slots and parks them at the right edge.
 */
public static String  _resetmissiles() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._missiledata.maxMissiles-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
mostCurrent._missile[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._missile[_i].c.tRect.setLeft((int) (mostCurrent._screen.x));
mostCurrent._missile[_i].c.tRect.setRight((int) (mostCurrent._screen.x));
 }
};
return "";
}
/**
 * Centres the player horizontally and places it half a unit above the grid bottom: with x = 320,
 * scale 10 and a 410-pixel grid, left is 137 and top is 360.
 */
public static String  _resetplayer() throws Exception{
mostCurrent._player.c.bmpIndex = (int) (2);
mostCurrent._player.killed = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._player.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._player.direction = _direction_static;
mostCurrent._player.c.tRect.setLeft((int) ((mostCurrent._screen.x-mostCurrent._player.c.width)/(double)2));
mostCurrent._player.c.tRect.setRight((int) (mostCurrent._player.c.tRect.getLeft()+mostCurrent._player.c.width));
mostCurrent._player.c.tRect.setTop((int) (mostCurrent._game.pnlGrid.getHeight()-mostCurrent._player.c.height-.5*mostCurrent._screen.scale));
mostCurrent._player.c.tRect.setBottom((int) (mostCurrent._player.c.tRect.getTop()+mostCurrent._player.c.height));
return "";
}
/**
 * updatescore(0) redraws the score and counts a kill, so kills is zeroed after it, and then the
 * level is advanced by _addlevel. Points are not cleared here, so after a win the score carries
 * into the next round.
 */
public static String  _resetscore(int _addlevel) throws Exception{
_updatescore((int) (0));
mostCurrent._score.lives = mostCurrent._score.beginLives;
_updatelives();
mostCurrent._score.kills = (int) (0);
mostCurrent._score.level = (int) (mostCurrent._score.level+_addlevel);
return "";
}
/**
 * Disables itself first so it acts once, then ends the round with the stored result.
 */
public static String  _tmrendgamedelay_tick() throws Exception{
_tmrendgamedelay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endgame(mostCurrent._game.win);
return "";
}
/**
 * Runs one frame every 20 ms: the player; the invaders, with their firing and hits from player
 * missiles; invader animation; the missiles, with hits on the player and fireworks; the downward
 * advance. It then invalidates the canvas so acsf_draw repaints.
 */
public static String  _tmrgame_tick() throws Exception{
mostCurrent._tmr.ticks = (int) (mostCurrent._tmr.ticks+1);
_moveplayer();
_moveinvaders();
_animateinvaders();
_movemissiles();
_advanceinvaders();
mostCurrent._game.acsf.Invalidate();
return "";
}
/**
 * Shows the first lives images at top 0 on the pad and pushes the rest down to screen.y. Example
 * with 3 of 6 lives: images 0 to 2 are visible and 3 to 5 are moved off.
 */
public static String  _updatelives() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._score.lives-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
mostCurrent._score.imvLife[_i].setTop((int) (0));
 }
};
if (mostCurrent._score.lives>=0) { 
// move the lost lives off the pad
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._score.maxLives-1);
_i = mostCurrent._score.lives ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
mostCurrent._score.imvLife[_i].setTop((int) (mostCurrent._screen.y));
 }
};
 };
return "";
}
/**
 * Adds _points, redraws the score as digit bitmaps centred in the score panel, and counts one
 * kill; reaching maxInvaders kills marks a win and starts the end delay. Each digit is the panel
 * width divided by the digit count, capped at the panel height. Example: a score of 400 in a 75 by
 * 40 panel gives 25-pixel digits, with top 7 and a first left of 0.
 */
public static String  _updatescore(int _points) throws Exception{
String _n = "";
int _i = 0;
mostCurrent._score.cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._score.current = (int) (mostCurrent._score.current+_points);
_n = "";
_n = BA.NumberToString(mostCurrent._score.current);
// A score of 0 still has one digit, so the divisor is never zero.
mostCurrent._score.width = (float) (mostCurrent._score.pnl.getWidth()/(double)_n.length());
if (mostCurrent._score.width>mostCurrent._score.pnl.getHeight()) { 
mostCurrent._score.width = mostCurrent._score.pnl.getHeight();};
mostCurrent._score.tRect.setTop((int) ((mostCurrent._score.pnl.getHeight()-mostCurrent._score.width)/(double)2));
mostCurrent._score.tRect.setBottom((int) (mostCurrent._score.tRect.getTop()+mostCurrent._score.width));
mostCurrent._score.tRect.setLeft((int) ((mostCurrent._score.pnl.getWidth()-_n.length()*mostCurrent._score.width)/(double)2));
mostCurrent._score.tRect.setRight((int) (mostCurrent._score.tRect.getLeft()+mostCurrent._score.width));
// draw each digit as a bitmap, left to right
if (_n.length()>1) { 
{
final int step6 = 1;
final int limit6 = (int) (_n.length()-2);
_i = (int) (0) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6)) ) {
// Each character is parsed back to its digit value to pick one of the bitmaps l0 to l9.
mostCurrent._score.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmpNumber[(int) (Double.parseDouble(_n.substring(_i,(int) (_i+1))))].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._score.tRect.getObject()));
mostCurrent._score.tRect.setLeft((int) (mostCurrent._score.tRect.getLeft()+mostCurrent._score.width));
mostCurrent._score.tRect.setRight((int) (mostCurrent._score.tRect.getRight()+mostCurrent._score.width));
 }
};
 };
// The last digit is drawn on its own, so a one-digit score skips the loop.
mostCurrent._score.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmpNumber[(int) (Double.parseDouble(_n.substring((int) (_n.length()-1))))].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._score.tRect.getObject()));
mostCurrent._score.pnl.Invalidate();
// Every call counts as a kill, including resetscore's call with 0 points.
mostCurrent._score.kills = (int) (mostCurrent._score.kills+1);
if (mostCurrent._score.kills==mostCurrent._invaderdata.maxInvaders) { 
mostCurrent._game.win = anywheresoftware.b4a.keywords.Common.True;
_tmrendgamedelay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Holds the seven sound players; Initialize only creates the wrappers, and initsounds does the
 * loading.
 */
public static class _mdptype{
public boolean IsInitialized;
public MediaPlayerWrapper click;
public MediaPlayerWrapper fireInvader;
public MediaPlayerWrapper firePlayer;
public MediaPlayerWrapper killPlayer;
public MediaPlayerWrapper killInvader;
public MediaPlayerWrapper endAudio;
public MediaPlayerWrapper tada;
public void Initialize() {
IsInitialized = true;
click = new MediaPlayerWrapper();
fireInvader = new MediaPlayerWrapper();
firePlayer = new MediaPlayerWrapper();
killPlayer = new MediaPlayerWrapper();
killInvader = new MediaPlayerWrapper();
endAudio = new MediaPlayerWrapper();
tada = new MediaPlayerWrapper();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Shared missile settings: slot count, base vertical speed in pixels per tick, and the player and
 * invader missile sizes.
 */
public static class _missiledatatype{
public boolean IsInitialized;
public int maxMissiles;
public float oY;
public float playerWidth;
public float playerHeight;
public float invaderWidth;
public float invaderHeight;
public void Initialize() {
IsInitialized = true;
maxMissiles = 0;
oY = 0f;
playerWidth = 0f;
playerHeight = 0f;
invaderWidth = 0f;
invaderHeight = 0f;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * One missile slot; oY is its signed speed per tick, negative when moving up.
 */
public static class _missiletype{
public boolean IsInitialized;
public boolean active;
public duck.dynasty.invaders.main._celltype c;
public float oY;
public int direction;
public void Initialize() {
IsInitialized = true;
active = false;
c = new duck.dynasty.invaders.main._celltype();
oY = 0f;
direction = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Firework frames; bmpFW has 5 slots, so maxFrames must not exceed 5.
 */
public static class _fwdatatype{
public boolean IsInitialized;
public int maxFireworks;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpFW;
public int maxFrames;
public void Initialize() {
IsInitialized = true;
maxFireworks = 0;
bmpFW = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = bmpFW.length;
for (int i0 = 0; i0 < d0; i0++) {
bmpFW[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
maxFrames = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Views of the game screen plus the round's win flag, which tmrEndGameDelay_tick passes to
 * endgame.
 */
public static class _gametype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.PanelWrapper pnlButtons;
public anywheresoftware.b4a.objects.PanelWrapper pnlGrid;
public anywheresoftware.b4a.objects.PanelWrapper pnlPad;
public boolean active;
public anywheresoftware.b4a.agraham.gestures.Gestures gst;
public flm.b4a.accelerview.AcceleratedSurface acsf;
public boolean win;
public anywheresoftware.b4a.objects.ButtonWrapper btnExit;
public anywheresoftware.b4a.objects.ButtonWrapper btnRedo;
public anywheresoftware.b4a.objects.ButtonWrapper btnSound;
public anywheresoftware.b4a.objects.ButtonWrapper btnWazumbi;
public anywheresoftware.b4a.objects.ButtonWrapper btnMyZumbi;
public anywheresoftware.b4a.objects.ImageViewWrapper imgLeft;
public anywheresoftware.b4a.objects.ImageViewWrapper imgRight;
public anywheresoftware.b4a.objects.ImageViewWrapper imgFire;
public void Initialize() {
IsInitialized = true;
active = false;
win = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
pnlButtons = new anywheresoftware.b4a.objects.PanelWrapper();
pnlGrid = new anywheresoftware.b4a.objects.PanelWrapper();
pnlPad = new anywheresoftware.b4a.objects.PanelWrapper();
acsf = new flm.b4a.accelerview.AcceleratedSurface();
gst = new anywheresoftware.b4a.agraham.gestures.Gestures();
btnExit = new anywheresoftware.b4a.objects.ButtonWrapper();
btnRedo = new anywheresoftware.b4a.objects.ButtonWrapper();
btnSound = new anywheresoftware.b4a.objects.ButtonWrapper();
btnWazumbi = new anywheresoftware.b4a.objects.ButtonWrapper();
btnMyZumbi = new anywheresoftware.b4a.objects.ButtonWrapper();
imgLeft = new anywheresoftware.b4a.objects.ImageViewWrapper();
imgRight = new anywheresoftware.b4a.objects.ImageViewWrapper();
imgFire = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Player state: active while a direction pointer is down, with the owning pointer id and the step
 * per tick oX.
 */
public static class _playertype{
public boolean IsInitialized;
public boolean active;
public duck.dynasty.invaders.main._celltype c;
public float oX;
public int direction;
public int pointerID;
public boolean killed;
public void Initialize() {
IsInitialized = true;
active = false;
c = new duck.dynasty.invaders.main._celltype();
oX = 0f;
direction = 0;
pointerID = 0;
killed = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Formation-wide settings shared by all invaders: count, signed sideways step, downward step and
 * the current animation frame, 0 or 1.
 */
public static class _invaderdatatype{
public boolean IsInitialized;
public int maxInvaders;
public float oX;
public float oY;
public float currentOffsetX;
public float maxOffsetXLeft;
public float maxOffsetXRight;
public int frame;
public void Initialize() {
IsInitialized = true;
maxInvaders = 0;
oX = 0f;
oY = 0f;
currentOffsetX = 0f;
maxOffsetXLeft = 0f;
maxOffsetXRight = 0f;
frame = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Device size in pixels and the units initscreen derives from it.
 */
public static class _screendata{
public boolean IsInitialized;
public float x;
public float y;
public float centerX;
public float quarterX;
public float centerY;
public float quarterY;
public float scroll;
public float bgHeight;
public float scale;
public float offsetY;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
centerX = 0f;
quarterX = 0f;
centerY = 0f;
quarterY = 0f;
scroll = 0f;
bgHeight = 0f;
scale = 0f;
offsetY = 0f;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The game timer and its tick counters; invaderFireRnd holds the per-mille fire chance that
 * moveinvaders uses.
 */
public static class _tmrtype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.Timer t;
public int ticks;
public int invaderMoveTick;
public int invaderMoveCurrent;
public int invaderFireTick;
public int invaderFireCurrent;
public int invaderFireRnd;
public int invaderDefaultFireRnd;
public int invaderAdvanceTick;
public int invaderAdvanceCurrent;
public int invaderAnmTick;
public int invaderAnmFrame;
public int missileMoveTick;
public int missileMoveCurrent;
public void Initialize() {
IsInitialized = true;
t = new anywheresoftware.b4a.objects.Timer();
ticks = 0;
invaderMoveTick = 0;
invaderMoveCurrent = 0;
invaderFireTick = 0;
invaderFireCurrent = 0;
invaderFireRnd = 0;
invaderDefaultFireRnd = 0;
invaderAdvanceTick = 0;
invaderAdvanceCurrent = 0;
invaderAnmTick = 0;
invaderAnmFrame = 0;
missileMoveTick = 0;
missileMoveCurrent = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Score panel and its canvas, digit bitmaps 0 to 9 in an 11-slot array, life images whose 6 slots
 * match maxLives, and the kill and level counters.
 */
public static class _scoretype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public int current;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public float width;
public int hits;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpNumber;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmpLife;
public int lives;
public int maxLives;
public int beginLives;
public anywheresoftware.b4a.objects.ImageViewWrapper[] imvLife;
public int kills;
public int level;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
current = 0;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
width = 0f;
hits = 0;
bmpNumber = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (11)];
{
int d0 = bmpNumber.length;
for (int i0 = 0; i0 < d0; i0++) {
bmpNumber[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
bmpLife = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
lives = 0;
maxLives = 0;
beginLives = 0;
imvLife = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (6)];
{
int d0 = imvLife.length;
for (int i0 = 0; i0 < d0; i0++) {
imvLife[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
kills = 0;
level = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Common sprite cell: tRect is the rectangle it is drawn into and tested with, bmpNo holds its two
 * animation bitmap numbers, and classType holds its class constant, which for missiles also picks
 * the bitmap and filters collisions.
 */
public static class _celltype{
public boolean IsInitialized;
public boolean active;
public int index;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public float width;
public float height;
public int[] bmpNo;
public int bmpIndex;
public int classType;
public int missileBmpIndex;
public float oX;
public float oY;
public void Initialize() {
IsInitialized = true;
active = false;
index = 0;
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
width = 0f;
height = 0f;
bmpNo = new int[(int) (2)];
bmpIndex = 0;
classType = 0;
missileBmpIndex = 0;
oX = 0f;
oY = 0f;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Firework animation slot: a cell plus its current frame.
 */
public static class _anmtype{
public boolean IsInitialized;
public boolean active;
public duck.dynasty.invaders.main._celltype c;
public int index;
public int frame;
public void Initialize() {
IsInitialized = true;
active = false;
c = new duck.dynasty.invaders.main._celltype();
index = 0;
frame = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Class numbers assigned in initclasstypes, which also index _bmp.
 */
public static class _classdatatype{
public boolean IsInitialized;
public int CLASS_INVADER;
public int CLASS_INVADER_MISSILE;
public int CLASS_PLAYER;
public int CLASS_PLAYER_MISSILE;
public int CLASS_INVADER_BOSS;
public int CLASS_INVADER_BOSS_MISSILE;
public void Initialize() {
IsInitialized = true;
CLASS_INVADER = 0;
CLASS_INVADER_MISSILE = 0;
CLASS_PLAYER = 0;
CLASS_PLAYER_MISSILE = 0;
CLASS_INVADER_BOSS = 0;
CLASS_INVADER_BOSS_MISSILE = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
