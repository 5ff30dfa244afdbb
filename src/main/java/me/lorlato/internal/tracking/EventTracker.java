/*
 * Posts a modal_load record to the main looper, so nothing is logged on the calling thread; once
 * the main thread runs it, one info line goes out under the Kiip tag with start, end and params.
 */
package me.lorlato.internal.tracking;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

/**
 * Records timed events with the params it was made with.
 */
public class EventTracker {

	/** The params recorded with each event */
	private final Map<String, String> params;

	public EventTracker(Map<String, String> params) {this.params = params;}

	public Map<String, String> getParams() {return params;}

	/**
	 * Records the modal_load event that began at startTime, in epoch milliseconds,
	 * once the main thread runs it.
	 */
	public void trackModalLoad(long startTime) {
		// A new Handler each call, bound to the main looper, so any calling thread defers the work
		// there.
		new Handler(Looper.getMainLooper()).post(new ModalLoadRunnable(this, startTime));
	}

	/**
	 * Records one event as a line in the log.
	 */
	static void record(EventTracker tracker, String name, long start, long end, Map<String, String> params) {
		// params prints through the map's own text form, for example {zone=lobby}.
		Log.i("Kiip", name + " start=" + start + " end=" + end + " params=" + params);
	}
}
