package me.lorlato.internal.tracking;

import java.util.Date;

/**
 * Records the modal_load event.
 */
class ModalLoadRunnable implements Runnable {
	
	/** Tracker to make a recording */
	final EventTracker tracker;
	/** Start time of the modal load */
	final long startTime;
	
	/**
	 * Sets up the tracker to fire the event and the fixed,
	 * task begin-time
	 */
	ModalLoadRunnable(EventTracker tracker, long startTime) {
		this.tracker = tracker;
		this.startTime = startTime;
	}
	
	@Override
	public void run() {
		// The end time is taken when run executes, so it includes any wait before running;
		// startTime must also be in epoch milliseconds.
		EventTracker.record(tracker, "modal_load", this.startTime, new Date().getTime(), this.tracker.getParams());
	}
}
