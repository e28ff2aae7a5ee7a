package base;

import com.example.threelibrary.DActivity;

/**
 * Base of the app's music list screens (舞曲): the shared MusicBaseActivity behaviour, music
 * service binding and play controls included, reached through DActivity.
 */
public class BaseMusicActivity extends DActivity {
}
