package com.meltario.cloudcellapi;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;

class CC_GooglePlusWorker_ClassAchievementListener implements ResultCallback<Achievements.LoadAchievementsResult>
{
	final private CC_GooglePlusWorker_Class owner;				// The CC_GooglePlusWorker_Class that owns this
	final private String achievementId;							// The achievement to match against
	
	CC_GooglePlusWorker_ClassAchievementListener(CC_GooglePlusWorker_Class iowner, String iAchievementId)
	{
		owner = iowner;
		achievementId = iAchievementId;
	}
	
	// Google Plus callback with the loaded achievements -
	//
	// If the achievement we seek is found and is not yet unlocked,
	// it gets unlocked
	//
	public void onResult (Achievements.LoadAchievementsResult result)
	{
		AchievementBuffer inLAchievements = result.getAchievements();
		
		owner.Log("Game Client onAchievementsLoaded returned. NumAchievements:"+inLAchievements.getCount());
		// The size is reread on each pass. Only the first entry whose id equals achievementId is
		// looked at, because every path after a match breaks.
		for (int i=0; i<inLAchievements.getCount(); i++)
		{
			Achievement achievement = inLAchievements.get(i);
			
			// Is this the achievement we seek ?
			if (achievement.getAchievementId().equals(achievementId) == false)
				continue;

			owner.Log("Found Achievement:"+achievementId+" State:"+achievement.getState());
			
			// We found the achievement and its currently locked
			if (achievement.getState() != 0)
				owner.DoUnlockAchievement(achievementId);

			break;
		}
		
		inLAchievements.release();		// We are done with the loaded achievements
	}
}
