/*
 * Forwards media-session transport commands (play, pause, skip, seek, fast-forward, rewind and
 * stop) one-to-one to a MediaPlaybackControl. An incoming rating is turned into either a numeric
 * rating or a liked flag, depending on the rating style set on the current MusicPlayer.
 */
package com.music.control;

import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionCallback extends MediaSessionCompat.Callback {
    private final MediaPlaybackControl playback;

    MediaSessionCallback(MediaPlaybackControl playback) {
        this.playback = playback;
    }

    @Override
    public void onPlay() {
        playback.play();
    }

    @Override
    public void onPause() {
        playback.pause();
    }

    @Override
    public void onSkipToNext() {
        playback.skipToNext();
    }

    @Override
    public void onSkipToPrevious() {
        playback.skipToPrevious();
    }

    @Override
    public void onFastForward() {
        playback.fastForward();
    }

    @Override
    public void onRewind() {
        playback.rewind();
    }

    @Override
    public void onStop() {
        playback.stop();
    }

    @Override
    public void onSeekTo(long position) {
        playback.seekTo(position);
    }

    @Override
    public void onSetRating(RatingCompat rating) {
        MusicPlayer player = MusicPlayer.instance;
        // Without a player instance there is no rating style to read, so the rating is dropped.
        if (player == null) {
            return;
        }
        int ratingStyle = player.ratingStyle;
        if (ratingStyle == RatingCompat.RATING_PERCENTAGE) {
            playback.setRating(rating.getPercentRating());
        } else if (ratingStyle == RatingCompat.RATING_HEART) {
            playback.setLiked(rating.hasHeart());
        } else if (ratingStyle == RatingCompat.RATING_THUMB_UP_DOWN) {
            playback.setLiked(rating.isThumbUp());
        } else {
            playback.setRating(rating.getStarRating());
        }
    }

}
