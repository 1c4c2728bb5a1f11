// Stand-in for the B4A runtime's Timer (anywheresoftware.b4a.objects), written from this game's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** While enabled, raises eventName_tick every interval on the main looper. */
public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		public void run() {
			if (!enabled)
				return;
			ba.raiseEvent(Timer.this, event);
			// The next tick is scheduled once this one is done, so a tick that waits on a dialog is not re-entered.
			if (enabled)
				schedule();
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	/** Enabling starts a full interval afresh; disabling drops the pending tick. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled)
			schedule();
		else
			BA.handler.removeCallbacks(tick);
	}

	private void schedule() {
		BA.handler.removeCallbacks(tick);
		BA.handler.postDelayed(tick, interval);
	}
}
