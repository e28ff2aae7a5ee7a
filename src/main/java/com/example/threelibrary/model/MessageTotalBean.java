package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Unread counts of the three notice boxes: system, likes and replies.
 */
public class MessageTotalBean implements Serializable {
    public int notice_tp_ststem_number;
    public int notice_tp_like_number;
    public int notice_tp_replay_number;

    public int getNotice_tp_like_number() {
        return notice_tp_like_number;
    }

    public int getNotice_tp_replay_number() {
        return notice_tp_replay_number;
    }

    public int getNotice_tp_ststem_number() {
        return notice_tp_ststem_number;
    }
}
