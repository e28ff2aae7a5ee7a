package base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alribex.mamaguangchangwu.HomeActivity;
import com.alribex.mamaguangchangwu.service.MusicService;
import com.example.threelibrary.service.BaseMusicService;
import com.example.threelibrary.service_download.BaseDownloadAriaService;

/**
 * This app's answers to the shared screens (BaseApplication.userManager): the home screen is
 * HomeActivity, music plays in BaseMusicService and downloads run in BaseDownloadAriaService.
 */
public class AppUserManager extends BaseMethod {

    @Override
    public boolean isRunning() {
        return HomeActivity.isActive;
    }

    @Override
    public Intent getMusicServiceIntent(Context context) {
        return new Intent(context, MusicService.class);
    }

    @Override
    public Service getMusicService(IBinder binder) {
        if (binder instanceof BaseMusicService.PlaybackBinder) {
            return ((BaseMusicService.PlaybackBinder) binder).getService();
        }
        return null;
    }

    @Override
    public Intent getDownAriaServiceIntent(Context context) {
        return new Intent(context, BaseDownloadAriaService.class);
    }
}
