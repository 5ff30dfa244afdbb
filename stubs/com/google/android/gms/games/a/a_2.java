// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt: one achievement.
package com.google.android.gms.games.a;

public class a_2 {
    private final String id;
    private final int state;

    a_2(String id, int state) {
        this.id = id;
        this.state = state;
    }

    public String a() {
        return id;
    }

    /** The state: 0 unlocked, else locked. */
    public int b() {
        return state;
    }
}
