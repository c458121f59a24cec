package com.selbezo.algaz.util

import android.content.Context
import android.media.MediaPlayer

object MusicPlayer {
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Does nothing when sound is off. Errors from create are swallowed, so a failed sound just
     * stays silent.
     */
    fun play(sound: Int, context: Context) {
        if (SPHelper.isSoundOff) return
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        // The previous player is released whether it is still playing or has finished.
        mediaPlayer?.release()
        mediaPlayer = null
        try {
            mediaPlayer = MediaPlayer.create(context, sound)
        } catch (e: Exception) { }
        mediaPlayer?.start()
    }
}
