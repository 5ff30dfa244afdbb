// Stand-in for the Play Games achievements API, a sign-in service that is not rebuilt:
// keeps a player's achievements (id to state, 0 unlocked) in memory.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AchievementsClient {
    public final Map<String, Integer> states = new LinkedHashMap<>();
    /** Buffers handed to callbacks and not yet released. */
    public int openBuffers;

    /**
     * Calls back at once, synchronously; the Play Games client instead loads asynchronously and
     * returns a Task.
     */
    public void load(ResultCallback<Achievements.LoadAchievementsResult> callback) {
        List<Achievement> achievements = new ArrayList<>();
        for (Map.Entry<String, Integer> e : states.entrySet())
            achievements.add(new Achievement(e.getKey(), e.getValue()));
        openBuffers++;
        callback.onResult(new Achievements.LoadAchievementsResult(new AchievementBuffer(achievements, this)));
    }

    public void unlock(String id) {
        states.put(id, 0);
    }
}
