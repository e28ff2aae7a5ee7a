// Stand-in for a page of Tencent GDT's mock tools (the ad SDK and its tools are not served here): shows that the ad tools are not available.
package debug.tools.mock.core.impl.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A tools tab with a single "not available" line. */
public class AdConfigFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setText("广告工具不可用");
        return textView;
    }
}
