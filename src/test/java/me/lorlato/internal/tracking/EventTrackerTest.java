/*
 * Checks that trackModalLoad logs nothing until the main looper idles. After that there is exactly
 * one Kiip line, with the given start, any end, and the params in the map's text form.
 */
package me.lorlato.internal.tracking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

	@Test
	public void modalLoadIsRecordedOnceTheMainThreadRunsIt() {
		long start = System.currentTimeMillis();
		new EventTracker(Map.of("zone", "lobby")).trackModalLoad(start);
		assertTrue(ShadowLog.getLogsForTag("Kiip").isEmpty());

		shadowOf(Looper.getMainLooper()).idle();
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Kiip");
		assertEquals(1, logs.size());
		// Passing the message as the assert text shows the actual line if the pattern fails.
		assertTrue(logs.get(0).msg, logs.get(0).msg.matches("modal_load start=" + start + " end=\\d+ params=\\{zone=lobby\\}"));
	}
}
