package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * What the user may do with a track (download, comment, lyrics, share, collect), with the
 * message shown when not, and whether it is collected (collected 1).
 */
public class Mp3Info implements Serializable {
    public int collected;
    public int canDown;
    public String canDownMsg;
    public int canCommit;
    public int canGeCi;
    public int canShare;
    public int canCollect;
    public String canCollectMsg;
    public String canShareMsg;
    public String canCommitMsg;

    public int getCanCollect() {
        return canCollect;
    }

    public String getCanCollectMsg() {
        return canCollectMsg;
    }

    public int getCanCommit() {
        return canCommit;
    }

    public String getCanCommitMsg() {
        return canCommitMsg;
    }

    public int getCanDown() {
        return canDown;
    }

    public String getCanDownMsg() {
        return canDownMsg;
    }

    public int getCanGeCi() {
        return canGeCi;
    }

    public int getCanShare() {
        return canShare;
    }

    public String getCanShareMsg() {
        return canShareMsg;
    }

    public int getCollected() {
        return collected;
    }
}
