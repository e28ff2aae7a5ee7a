package base;

import com.example.threelibrary.DActivity;

/**
 * Base of the app's own list screens (authors, categories): the shared MusicBaseActivity
 * behaviour, reached through DActivity.
 */
public class BaseActivity extends DActivity {
}
