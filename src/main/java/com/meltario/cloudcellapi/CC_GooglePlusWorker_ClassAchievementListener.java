package com.meltario.cloudcellapi;

import com.google.android.gms.common.api.n;
import com.google.android.gms.games.a.a_2;
import com.google.android.gms.games.a.b;
import com.google.android.gms.games.a.d;

class CC_GooglePlusWorker_ClassAchievementListener implements n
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
	public void onResult (d result)
	{
		b inLAchievements = result.c();
		
		owner.Log("Game Client onAchievementsLoaded returned. NumAchievements:"+inLAchievements.a());
		// The size is reread on each pass. Only the first entry whose id equals achievementId is
		// looked at, because every path after a match breaks.
		for (int i=0; i<inLAchievements.a(); i++)
		{
			a_2 achievement = inLAchievements.b(i);
			
			// Is this the achievement we seek ?
			if (achievement.a().equals(achievementId) == false)
				continue;

			owner.Log("Found Achievement:"+achievementId+" State:"+achievement.b());
			
			// We found the achievement and its currently locked
			if (achievement.b() != 0)
				owner.DoUnlockAchievement(achievementId);

			break;
		}
		
		inLAchievements.b();		// We are done with the loaded achievements
	}
}
