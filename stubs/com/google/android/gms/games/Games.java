/* Stand-in for Play Games (not served by the registry): hands out the games clients for a
 * signed-in account. */
package com.google.android.gms.games;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {

    private Games() {
    }

    @NonNull
    public static AchievementsClient getAchievementsClient(@NonNull Activity activity,
            @NonNull GoogleSignInAccount signInAccount) {
        return new AchievementsClient();
    }

    @NonNull
    public static LeaderboardsClient getLeaderboardsClient(@NonNull Activity activity,
            @NonNull GoogleSignInAccount signInAccount) {
        return new LeaderboardsClient();
    }

    @NonNull
    public static GamesClient getGamesClient(@NonNull Activity activity,
            @NonNull GoogleSignInAccount signInAccount) {
        return new GamesClient();
    }
}
