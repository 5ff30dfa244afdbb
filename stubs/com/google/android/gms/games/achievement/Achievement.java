// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: one achievement.
package com.google.android.gms.games.achievement;

public class Achievement {
    private final String id;
    private final int state;

    Achievement(String id, int state) {
        this.id = id;
        this.state = state;
    }

    public String getAchievementId() {
        return id;
    }

    /** The state: 0 unlocked, else locked. */
    public int getState() {
        return state;
    }
}
