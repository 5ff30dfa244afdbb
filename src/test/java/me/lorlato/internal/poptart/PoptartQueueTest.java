/*
 * Robolectric tests of PoptartQueue with a real built activity. They cover one dialog at a time
 * with the next shown when the head closes, remove and dismiss against dismissIfOwned, and the
 * static shared queue with release and detach. setUp clears the shared queue first so that one
 * test's static list does not carry into another.
 */
package me.lorlato.internal.poptart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.lorlato.sdk.Poptart;

@RunWith(RobolectricTestRunner.class)
public class PoptartQueueTest {

	final PoptartQueue queue = new PoptartQueue();
	final List<Poptart> shown = new ArrayList<>();
	final List<Poptart> dismissed = new ArrayList<>();
	final Poptart first = new Poptart("first");
	final Poptart second = new Poptart("second");

	@Before
	public void setUp() {
		PoptartQueue.setSharedQueue(null);
		queue.onCreate(null);
		queue.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		queue.setOnShowListener(shown::add);
		queue.setOnDismissListener(dismissed::add);
	}

	static AlertDialog latestDialog() {
		// Idles the main looper first so any posted show has happened before the latest dialog is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void showsOneAtATimeAndTheNextWhenClosed() {
		queue.enqueue(first);
		queue.enqueue(second);
		assertEquals(List.of(first), shown);
		AlertDialog dialog = latestDialog();
		assertTrue(dialog.isShowing());

		// Closing the dialog directly goes through Poptart's dismiss hook: first is reported
		// dismissed, and second is shown and left as the only entry.
		dialog.dismiss();
		assertNotSame(dialog, latestDialog());
		assertTrue(latestDialog().isShowing());
		assertEquals(List.of(first), dismissed);
		assertEquals(List.of(first, second), shown);
		assertEquals(List.of(second), queue.getQueue());
	}

	@Test
	public void removeCancelsOnlyTheHeadAndDismissKeepsIt() {
		Poptart third = new Poptart("third");
		queue.enqueue(first);
		queue.enqueue(second);
		queue.enqueue(third);
		// Removing a poptart that is not at the head drops it from the list with no dismiss
		// report.
		queue.remove(third);
		assertEquals(List.of(first, second), queue.getQueue());

		AlertDialog dialog = latestDialog();
		// Neither dismiss nor dismissIfOwned reports a dismissal or drops the head; first is shown
		// again, three times in all before it is removed.
		queue.dismiss();
		assertFalse(dialog.isShowing());
		dialog = latestDialog();
		assertTrue(dialog.isShowing());
		queue.dismissIfOwned();
		assertFalse(dialog.isShowing());
		assertTrue(dismissed.isEmpty());
		assertEquals(List.of(first, second), queue.getQueue());

		queue.dismiss();
		// Removing the head is what reports first as dismissed and moves on to show second.
		queue.remove(first);
		assertEquals(List.of(first), dismissed);
		assertEquals(List.of(first, first, first, second), shown);
		assertEquals(List.of(second), queue.getQueue());
	}

	@Test
	public void sharedQueueIsUsedAndReleaseDetachEmpty() {
		List<Poptart> shared = new LinkedList<>();
		// With a shared list set, enqueue writes into it and getQueue returns that very list.
		PoptartQueue.setSharedQueue(shared);
		queue.enqueue(first);
		assertEquals(List.of(first), shared);
		assertSame(shared, queue.getQueue());

		// After the shared list is unset, release and then detach leave an empty queue and no
		// activity.
		PoptartQueue.setSharedQueue(null);
		queue.enqueue(second);
		queue.release();
		queue.detach();
		assertTrue(queue.getQueue().isEmpty());
		assertNull(queue.getActivity());
	}
}
