package me.lorlato.internal.poptart;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import me.lorlato.sdk.Poptart;

/**
 * Represents a queue of Poptarts that are shown
 * one at a time in an Activity. The shared queue
 * is used when one is set, otherwise the local
 * queue of this instance.
 * 
 * @see me.lorlato.sdk.Poptart
 */
public class PoptartQueue {

	/** The shared queue to have persistent access and controls */
	private static List<Poptart> sharedQueue;
	/** The listener called when a Poptart is shown */
	private Poptart.OnShowListener showListener;
	/** The listener called when a Poptart is dismissed */
	private Poptart.OnDismissListener dismissListener;
	/** The activity Poptarts are shown in */
	private Activity activity;
	/** This is the local queue; used when there is no shared queue */
	private LinkedList<Poptart> localQueue;
	
	/**
	 * Sets the queue that {@link PoptartQueue#getQueue()} returns
	 * instead of the local queue.
	 * 
	 * @param queue
	 */
	public static void setSharedQueue(List<Poptart> queue) {sharedQueue = queue;}
	/**
	 * See {@link PoptartQueue#setSharedQueue(List)} for details.
	 * @return The static shared queue, if one is set.
	 */
	public static List<Poptart> getSharedQueue(){return sharedQueue;}

	/**
	 * @return The activity this queue is attached to.
	 */
	public Activity getActivity() {return activity;}
	
	/**
	 * Sets the listener to call when a Poptart
	 * of this queue is shown.
	 * @param listener
	 */
	public void setOnShowListener(Poptart.OnShowListener listener){showListener = listener;}
	
	/**
	 * Sets the listener to call when a Poptart
	 * of this queue is dismissed.
	 * @param listener
	 */
	public void setOnDismissListener(Poptart.OnDismissListener listener){dismissListener = listener;}
	
	/**
	 * @return This class instance's own queue, or the
	 * shared one, if a shared queue is set.
	 */
	public List<Poptart> getQueue()
	{
		// Shared mode takes precedence
		List<Poptart> queue = sharedQueue != null ? sharedQueue : localQueue;
		
		// Attempt at failsafe return null-bypass
		return queue != null ? queue : new LinkedList<Poptart>();
	}
	
	/**
	 * Adds the given poptart to the queue and begins poptart
	 * rendering if the poptart is the only object in the queue.
	 * @param poptart
	 */
	public void enqueue(Poptart poptart)
	{
		// Fail fast
		if(poptart == null) return;
		
		// Ensure this operation is handled atomically
		List<Poptart> queue = getQueue();
		// The lock is the list itself, so other code locking the same shared list is excluded too.
		// Only an add into an empty queue starts display; later poptarts wait for the head to be
		// dismissed. Before onCreate, with no shared queue, getQueue returns a new list on every
		// call, so the poptart added here is not retained.
		synchronized(queue)
		{
			// Poptart enqueued
			queue.add(poptart);
			
			// This poptart is the only one left,
			// go ahead and render!
			if(queue.size() == 1) showFirst(true);
		}
	}
	
	/**
	 * Show the first poptart, bound to this activity, in this
	 * activity queue. The bindings will not take place if there
	 * isn't a first poptart, or if there's no activity.
	 * @param animate Whether or not poptart is shown with animation
	 */
	private void showFirst(boolean animate)
	{
		// The dismiss listener below removes from this captured list, even if the shared queue is
		// replaced later.
		final List<Poptart> queue = getQueue();
		// With no activity attached, nothing is shown. setActivity alone does not show the head;
		// dismiss must be called afterwards.
		if(queue.size() > 0 && getActivity() != null)
		{
			// Display first available poptart
			final Poptart poptart = queue.get(0);
			
			// Call the OnShowListener
			if(showListener != null) showListener.onShow(poptart);
			// These checks must run before setOnDismissListener below, because that call replaces
			// the poptart's own listener.
			if(poptart.getOnShowListener() != null)
				Log.w("Kiip", "Use KiipFragment#setOnShowListener instead of Poptart#setOnShowListener " +
						"when using KiipFragment to show Poptarts.");
			if(poptart.getOnDismissListener() != null)
				Log.w("Kiip", "Use KiipFragment#setOnDismissListener instead of Poptart#setOnDismissListener " +
						"when using KiipFragment to show Poptarts.");
			
			// Bind the activity to the current poptart
			poptart.setTag(getActivity().hashCode());
			
			// Establish onDismiss event to remove reference from queue
			poptart.setOnDismissListener(new Poptart.OnDismissListener()
			{
				// The removal must come before showFirst, otherwise showFirst would show the same
				// head again.
				@Override
				public void onDismiss(Poptart p)
				{
					// Remove first
					queue.remove(p);
					
					// Attempt to call user dismiss listener
					if(dismissListener != null)
						dismissListener.onDismiss(p);
					
					// Attempt to show next
					PoptartQueue.this.showFirst(true);
				}
			});
			// Start the display
			poptart.show(getActivity(), animate);
		}
	}
	
	/**
	 * Removes the given poptart from the queue, if it
	 * exists there. <b>Note:</b> If the poptart is the
	 * one being shown, it is cancelled instead.
	 * @param poptart
	 */
	public void remove(Poptart poptart)
	{
		// Ensure this operation is handled atomically
		List<Poptart> queue = getQueue();
		synchronized(queue)
		{
			// An index of -1 (absent) does nothing. The head is never removed here; only the
			// dismiss listener set in showFirst removes it.
			final int index = queue.indexOf(poptart);
			// Remove it if it's inactive;
			// its active if its the first one in the queue
			if(index > 0) queue.remove(index);
			// Cancel the poptart
			else if(index == 0) queue.get(index).cancel();
		}
	}
	
	/**
	 * Quietly cancels the poptart without calling
	 * its dismiss listener.
	 * @param poptart The poptart to dismiss.
	 */
	private void dismissPoptart(Poptart poptart)
	{
		// Cleared first so the listener set in showFirst cannot remove the poptart or show the
		// next one; it stays at the head.
		poptart.setOnDismissListener(null);
		poptart.cancel(true);
	}
	
	/**
	 * Change the current Activity that retains this
	 * queue object by replacing the old one.
	 * @param activity The new activity to reattach the queue to.
	 */
	public void setActivity(Activity activity)
	{this.activity = activity;}
	
	/**
	 * Creates the local queue if there is none yet.
	 * @param args The bundle from the owner.
	 */
	public void onCreate(Bundle args)
	{
		// Make a local queue if there is none yet
		if(localQueue == null)
			localQueue = new LinkedList<Poptart>();
	}
	
	/**
	 * Dismiss current poptart, if it exists, and
	 * show the first poptart of the queue without animation.
	 */
	public void dismiss()
	{
		// Close first poptart
		// Only dismiss if the queue has at least one poptart
		final List<Poptart> queue = getQueue();
		// dismissPoptart leaves the head in the list, so showFirst(false) shows that same poptart
		// again, bound to the current activity.
		if(queue.size() > 0) dismissPoptart(queue.get(0));
		
		// Show the first poptart
		showFirst(false);
	}
	
	/**
	 * Dismiss the current poptart, as long as the poptart
	 * is owned by this activity, which kept a unique
	 * hash code tag in its structure. This is per Activity-based
	 * poptart queue ownership.
	 */
	public void dismissIfOwned()
	{
		// Grab queue and ensure at least one item is in it
		final List<Poptart> queue = getQueue();
		if(queue.size() > 0)
		{
			// Attempt to ensure ownership by this one activity
			final Poptart poptart = queue.get(0);
			
			// Make sure this poptart has a Poptart tag
			final Object hash = poptart.getTag();
			// The tag is the Integer hash code of the activity that last showed this poptart;
			// getActivity() must be non-null here.
			if(hash != null && hash.equals(getActivity().hashCode()))
				dismissPoptart(poptart);
		}
	}
	
	/**
	 * Clears the local queue and releases the reference to it.
	 */
	public void release()
	{
		// onCreate must have run first, otherwise localQueue is null. Afterwards getQueue falls
		// back to the shared queue or a fresh list.
		localQueue.clear();
		localQueue = null;
	}
	
	/**
	 * Detaches this queue from its activity by
	 * releasing the reference to it.
	 */
	public void detach()
	{activity = null;}
}
