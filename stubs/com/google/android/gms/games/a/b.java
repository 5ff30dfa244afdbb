// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: a buffer of achievements.
package com.google.android.gms.games.a;

import java.util.List;

public class b {
    private final List<a_2> achievements;
    private final AchievementsClient client;

    b(List<a_2> achievements, AchievementsClient client) {
        this.achievements = achievements;
        this.client = client;
    }

    public int a() {
        return achievements.size();
    }

    public a_2 b(int index) {
        return achievements.get(index);
    }

    /** Releases the buffer. */
    public void b() {
        achievements.clear();
        client.openBuffers--;
    }
}
