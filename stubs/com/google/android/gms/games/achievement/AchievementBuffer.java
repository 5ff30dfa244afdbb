// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: a buffer of achievements.
package com.google.android.gms.games.achievement;

import java.util.List;

public class AchievementBuffer {
    private final List<Achievement> achievements;
    private final AchievementsClient client;

    AchievementBuffer(List<Achievement> achievements, AchievementsClient client) {
        this.achievements = achievements;
        this.client = client;
    }

    public int getCount() {
        return achievements.size();
    }

    public Achievement get(int index) {
        return achievements.get(index);
    }

    public void release() {
        achievements.clear();
        client.openBuffers--;
    }
}
