package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * The visitor counters of a space page (all-time and today).
 */
public class CommonBean extends SuperBean implements Serializable {
    public String visitor_total;
    public String visitor_totay_today;

    public String getVisitor_total() {
        return visitor_total;
    }

    public String getVisitor_totay_today() {
        return visitor_totay_today;
    }
}
