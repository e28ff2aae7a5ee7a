package com.music.control;

/**
 * Transport commands of the player, as MediaSessionCallback and AudioFocusManager send them.
 */
public interface MediaPlaybackControl {

    void play();

    void pause();

    void stop();

    void skipToNext();

    void skipToPrevious();

    void fastForward();

    void rewind();

    void seekTo(long position);

    /**
     * A percentage or star rating, as read from the incoming RatingCompat.
     */
    void setRating(float rating);

    /**
     * Heart and thumbs-up ratings both arrive here as a liked flag.
     */
    void setLiked(boolean liked);
}
