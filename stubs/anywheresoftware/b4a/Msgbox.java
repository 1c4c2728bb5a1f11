// Stand-in for the B4A runtime's Msgbox (anywheresoftware.b4a), written from this game's calls.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common.DialogResponse;

/** Modal dialogs: the caller waits in a nested message loop, so timers and clicks still run. */
public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

	/** Closes the open dialogs; each waiting call returns CANCEL. */
	public static void dismiss(boolean dismissing) {
		isDismissing = dismissing;
		for (AlertDialog d : new ArrayList<AlertDialog>(open))
			d.dismiss();
	}

	/** Shows the dialog with each non-empty button and returns the pressed one's DialogResponse. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		if (isDismissing)
			return DialogResponse.CANCEL;
		final int[] result = {DialogResponse.CANCEL};
		final boolean[] closed = {false};
		DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		final AlertDialog dialog = builder.setCancelable(false).create();
		dialog.setOnDismissListener(d -> {
			closed[0] = true;
			open.remove(dialog);
		});
		open.add(dialog);
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (!closed[0]) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return result[0];
	}
}
