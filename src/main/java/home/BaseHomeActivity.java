package home;

import com.example.threelibrary.MusicBaseActivity;

/**
 * Base of the app's main tab screen (HomeActivity). Everything the main screen uses (music
 * service, TTS server, privacy prompt, EventBus events, toasts) comes from MusicBaseActivity; the
 * tabs themselves are built by the subclass.
 */
public abstract class BaseHomeActivity extends MusicBaseActivity {
}
