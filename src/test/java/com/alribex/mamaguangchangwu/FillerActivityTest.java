package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.alribex.mamaguangchangwu.akdgbm12.Akxizy24Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A first-commit screen launched from the manifest, its layout inflated from the aapt-made APK. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void fillerScreenShowsItsLayout() {
        Akxizy24Activity activity = Robolectric.buildActivity(Akxizy24Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertEquals("com.alribex.mamaguangchangwu:layout/mamaguangchangwu_com_alribex_mamaguangchangwu_akdgbm12_activity_akxizy24",
                activity.getResources().getResourceName(R.layout.mamaguangchangwu_com_alribex_mamaguangchangwu_akdgbm12_activity_akxizy24));
    }
}
