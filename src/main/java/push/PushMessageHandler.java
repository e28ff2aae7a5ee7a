package push;

import android.app.Activity;
import android.util.Log;

import com.example.threelibrary.model.LunBoItemBean;
import com.example.threelibrary.util.TrStatic;

/**
 * Acts on the custom payload of a tapped push notification once the home screen is up. The payload
 * is the same JSON item the banners and promo screens carry (contentType, bundleExtra, url...), so
 * it goes through the same action as a banner tap.
 */
public class PushMessageHandler {

    public static void handle(Activity activity, String payload) {
        try {
            LunBoItemBean item = TrStatic.parseLunBoItem(payload);
            if (item == null || item.getContentType() == null) {
                return;
            }
            TrStatic.handleBannerClick(null, item);
        } catch (Exception e) {
            Log.e("PushMessageHandler", "bad push payload: " + payload, e);
        }
    }
}
