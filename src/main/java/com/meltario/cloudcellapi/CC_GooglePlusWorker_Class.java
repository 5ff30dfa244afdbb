/*
 * Unlocks Play Games achievements through the given client and logs each step under the
 * CC_GooglePlusWorker tag. UnlockAchievement only starts a load; the listener made for that load
 * decides whether to unlock.
 */
package com.meltario.cloudcellapi;

import com.google.android.gms.games.achievement.AchievementsClient;

public class CC_GooglePlusWorker_Class
{
	final private AchievementsClient client;					// The Play Games client that holds the achievements
	
	public CC_GooglePlusWorker_Class(AchievementsClient iclient)
	{
		client = iclient;
	}
	
	void Log(String message)
	{
		android.util.Log.i("CC_GooglePlusWorker", message);
	}
	
	void DoUnlockAchievement(String achievementId)
	{
		Log("Unlocking Achievement:"+achievementId);
		client.unlock(achievementId);
	}
	
	// Unlocks the achievement once the loaded achievements show it is still locked
	public void UnlockAchievement(String achievementId)
	{
		// A new listener for each call carries this worker and the id to the load result.
		client.load(new CC_GooglePlusWorker_ClassAchievementListener(this, achievementId));
	}
}
