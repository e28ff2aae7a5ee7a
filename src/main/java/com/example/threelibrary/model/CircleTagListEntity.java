package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * A circle tag the user picks when publishing; only its id is sent.
 */
public class CircleTagListEntity implements Serializable {
    public String id;

    public String getId() {
        return id;
    }
}
