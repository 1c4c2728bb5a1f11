// Stand-in for the B4A runtime's MediaPlayerWrapper (anywheresoftware.b4a.objects), written from this game's calls.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/** One sound, played through an android.media.MediaPlayer. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	/** Prepares the player with the file, from the assets or from the folder dir. */
	public void Load(String dir, String file) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else
			mp.setDataSource(new java.io.File(dir, file).getPath());
		mp.prepare();
	}

	/** Plays the sound from its start. */
	public void Play() {
		// Every call starts from 0, while B4A's Play resumes from the current position after a
		// Pause.
		getObject().seekTo(0);
		getObject().start();
	}

	public void Release() {
		getObject().release();
	}
}
