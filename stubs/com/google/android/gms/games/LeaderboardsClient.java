/* Stand-in for Play Games (not served by the registry): leaderboards. The leaderboards screen's
 * intent comes in a succeeding Task; submitScore records the score in SUBMITTED_SCORES (shared by
 * every client, in call order, for tests to read and clear). */
package com.google.android.gms.games;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeaderboardsClient {

    /** The action of the intent getAllLeaderboardsIntent gives. */
    public static final String ACTION_SHOW_LEADERBOARDS =
            "com.google.android.gms.games.SHOW_LEADERBOARDS";

    /** Every score passed to submitScore, in call order. */
    public static final List<Score> SUBMITTED_SCORES = new ArrayList<>();

    LeaderboardsClient() {
    }

    @NonNull
    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARDS));
    }

    public void submitScore(@NonNull String leaderboardId, long score) {
        SUBMITTED_SCORES.add(new Score(leaderboardId, score));
    }

    /** One submitted score (stand-in only, for tests). */
    public static final class Score {
        public final String leaderboardId;
        public final long score;

        public Score(String leaderboardId, long score) {
            this.leaderboardId = leaderboardId;
            this.score = score;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Score)) {
                return false;
            }
            Score that = (Score) other;
            return score == that.score && Objects.equals(leaderboardId, that.leaderboardId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(leaderboardId, score);
        }

        @NonNull
        @Override
        public String toString() {
            return "Score(" + leaderboardId + ", " + score + ")";
        }
    }
}
