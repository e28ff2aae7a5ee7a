package com.example.threelibrary.model;

import java.io.Serializable;

/**
 * Play info handed over by the web page's ceShi bridge call; only parsed, no member is read.
 */
public class YouKuInfo implements Serializable {
}
