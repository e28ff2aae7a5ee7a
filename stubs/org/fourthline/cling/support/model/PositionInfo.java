// Stand-in for Cling's PositionInfo (Cling is not served here): a renderer's playback position.
// No renderer is ever found, so none is built at run time.
package org.fourthline.cling.support.model;

/**
 * Elapsed time and track duration as "H:MM:SS" texts, with their values in seconds.
 */
public class PositionInfo {
    private final String relTime;
    private final String trackDuration;

    public PositionInfo(String relTime, String trackDuration) {
        this.relTime = relTime;
        this.trackDuration = trackDuration;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public long getTrackDurationSeconds() {
        return toSeconds(trackDuration);
    }

    public long getTrackElapsedSeconds() {
        return toSeconds(relTime);
    }

    /**
     * "1:02:03" gives 3723; a missing or unreadable text gives 0.
     */
    private static long toSeconds(String time) {
        if (time == null) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + (long) Double.parseDouble(part);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
