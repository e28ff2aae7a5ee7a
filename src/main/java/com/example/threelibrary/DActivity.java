package com.example.threelibrary;

/**
 * The base activity under the name the older screens use: everything (event bus, music service,
 * permissions, loading popup, helpers) comes from MusicBaseActivity.
 */
public class DActivity extends MusicBaseActivity {
}
