package com.example.threelibrary;

/**
 * Base of the frame host and the article-editor screens: the shared MusicBaseActivity behaviour,
 * reached through DActivity so fragments that cast their host to DActivity also work here.
 */
public class BaseActivity extends DActivity {
}
