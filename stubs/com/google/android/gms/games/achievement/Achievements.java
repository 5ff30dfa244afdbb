// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: the loaded result.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface Achievements {
    class LoadAchievementsResult implements Result {
        private final AchievementBuffer buffer;

        LoadAchievementsResult(AchievementBuffer buffer) {
            this.buffer = buffer;
        }

        public AchievementBuffer getAchievements() {
            return buffer;
        }

        @Override
        public Status getStatus() {
            // Always success here; a Play Games load can report failure.
            return Status.RESULT_SUCCESS;
        }
    }
}
