package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * The visitor counters of a space page (all-time and today), held in SuperBean's fields.
 */
public class CommonBean extends SuperBean implements Serializable {
}
