/* Stand-in for Play Games (not served by the registry): where the games popups would be drawn,
 * which the stand-in only keeps, as it draws none. */
package com.google.android.gms.games;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {

    private View viewForPopups;
    private int gravityForPopups;

    GamesClient() {
    }

    @NonNull
    public Task<Void> setViewForPopups(@NonNull View gamesContentView) {
        viewForPopups = gamesContentView;
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setGravityForPopups(int gravity) {
        gravityForPopups = gravity;
        return Tasks.forResult(null);
    }
}
