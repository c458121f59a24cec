/* Stand-in for Play Games (not served by the registry): achievements. The achievements screen's
 * intent comes in a succeeding Task; unlock records the id in UNLOCKED (shared by every client,
 * in call order, for tests to read and clear). */
package com.google.android.gms.games;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class AchievementsClient {

    /** The action of the intent getAchievementsIntent gives. */
    public static final String ACTION_SHOW_ACHIEVEMENTS =
            "com.google.android.gms.games.SHOW_ACHIEVEMENTS";

    /** Every achievement id passed to unlock, in call order. */
    public static final List<String> UNLOCKED = new ArrayList<>();

    AchievementsClient() {
    }

    @NonNull
    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_ACHIEVEMENTS));
    }

    public void unlock(@NonNull String id) {
        UNLOCKED.add(id);
    }
}
