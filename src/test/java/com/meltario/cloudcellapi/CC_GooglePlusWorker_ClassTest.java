/*
 * Loads three stored states through the stub client and asks to unlock one locked id, one already
 * unlocked id and one missing id. Only the locked one turns to 0, every load buffer is released,
 * and the log shows three loads and a single unlock.
 */
package com.meltario.cloudcellapi;

import static org.junit.Assert.*;

import com.google.android.gms.games.achievement.AchievementsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CC_GooglePlusWorker_ClassTest
{
	@Test
	public void unlocksOnlyALockedAchievementThatIsThere()
	{
		AchievementsClient client = new AchievementsClient();
		client.states.putAll(Map.of("first", 1, "second", 0, "third", 1));
		CC_GooglePlusWorker_Class worker = new CC_GooglePlusWorker_Class(client);
		
		worker.UnlockAchievement("third");
		worker.UnlockAchievement("second");
		worker.UnlockAchievement("missing");
		
		assertEquals(Map.of("first", 1, "second", 0, "third", 0), client.states);
		assertEquals(0, client.openBuffers);
		String log = ShadowLog.getLogsForTag("CC_GooglePlusWorker").toString();
		// Each of the three calls logs the count once, so the marker splits the log into four
		// pieces.
		assertEquals(3, log.split("NumAchievements:3").length - 1);
		assertTrue(log.contains("Found Achievement:third State:1"));
		assertEquals(1, log.split("Unlocking").length - 1);
	}
}
