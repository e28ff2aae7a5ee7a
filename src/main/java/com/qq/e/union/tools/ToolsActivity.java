/*
 * Debug tools screen with three tab pages backed by MockPreferences. onCreate checks the
 * application flags and, once per process, reads SDK state by reflection into MockPreferences as
 * appId and isInit. It then calls initTabs, which builds the tabs and the pager and restores the
 * last selected tab. MockPreferences.initialized guards the creation of its SharedPreferences,
 * which must exist before any putString or before the tab is restored. The feedback button opens
 * FeedbackActivity, which sends the stored appId.
 */
package com.qq.e.union.tools;

import debug.tools.mock.core.impl.page.AdConfigFragment;
import debug.tools.mock.core.impl.page.BasicInfoFragment;
import debug.tools.mock.core.impl.page.StatusCheckFragment;
import debug.tools.mock.core.impl.store.MockPreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.example.threelibrary.R;
import com.qq.e.union.tools.view.MockFloatWindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ToolsActivity
        extends AppCompatActivity {
    /**
     * Static, so the reflective read runs for the first ToolsActivity in the process and is
     * skipped for later ones, even if the SDK state has changed since.
     */
    public static boolean mockInitialized;

    public final void initTabs() {
        TabLayout tabLayout = (TabLayout)this.findViewById(R.id.tabLayout);
        String[] arrstring = new String[]{"基础信息", "广告配置", "状态检查"};
        tabLayout.addTab(tabLayout.newTab().setText(arrstring[0]));
        tabLayout.addTab(tabLayout.newTab().setText(arrstring[1]));
        tabLayout.addTab(tabLayout.newTab().setText(arrstring[2]));
        ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewPager);
        ArrayList<Fragment> arrayList = new ArrayList<Fragment>();
        arrayList.add(new BasicInfoFragment());
        arrayList.add(new AdConfigFragment());
        arrayList.add(new StatusCheckFragment());
        // Paging moves the tab strip and the selected-tab listener below moves the pager, so the
        // two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()){

            @Override
            public int getCount() {
                return arrayList.size();
            }

            @Override
            public Fragment getItem(int n) {
                return arrayList.get(n);
            }

            @Override
            public CharSequence getPageTitle(int n) {
                return arrstring[n];
            }
        });
        tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener)new TabLayout.OnTabSelectedListener(){

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                MockPreferences.putInt("selectTab", tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        try {
            // A stored 3 maps to the last tab. getTabAt returns null for any other out-of-range
            // index, so select() throws and the catch picks the first tab. Selecting a tab fires
            // onTabSelected, which moves the pager and stores the index again.
            TabLayout.Tab tab = MockPreferences.preferences.getInt("selectTab", 0) == 3 ? tabLayout.getTabAt(2) : tabLayout.getTabAt(MockPreferences.preferences.getInt("selectTab", 0));
            tab.select();
        }
        catch (NullPointerException e) {
            tabLayout.getTabAt(0).select();
        }
        this.findViewById(R.id.gdt_feedback_btn).setOnClickListener(this::openFeedback);
    }

    private void openFeedback(View view) { //NOSONAR
        Intent intent = new Intent(this, FeedbackActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.gdt_activity_tools);
        try {
            int n = this.getApplicationInfo().flags;
            // When bit 2 of the flags is clear, a toast is shown and finish() is called; finish()
            // does not return from onCreate, so the steps below still run, as they do when the
            // check throws.
            if ((n & 2) == 0) {
                Toast.makeText(this, "非调试模式下，tools工具暂时不可用！", Toast.LENGTH_LONG).show();
                this.finish();
            }
        }
        catch (Exception e) {
            this.finish();
        }
        if (!mockInitialized) {
            if (!MockPreferences.initialized) {
                MockPreferences.preferences = this.getSharedPreferences("gdt_mock", Context.MODE_PRIVATE);
                MockPreferences.initialized = true;
            }
            // If reflection fails these stay as set, so appId is stored as the text "null" and
            // isInit as "false".
            String string = null;
            String string2 = "false";
            try {
                // Gets the static getGDTAdManger method of GDTAdSdk by reflection and calls it
                // with no arguments; the returned manager is the object whose fields are scanned.
                Object object = GDTAdSdk.class.getMethod("getGDTAdManger", new Class[0]).invoke(null, new Object[0]);
                Field[] arrfield = object.getClass().getDeclaredFields();
                int n = arrfield.length;
                for (int i = 0; i < n; ++i) {
                    Field field = arrfield[i];
                    field.setAccessible(true);
                    // From plugin version 1430 the scan looks at primitive boolean fields, and
                    // below that at Boolean wrapper fields; any one field that is true sets isInit
                    // to "true".
                    if (SDKStatus.getPluginVersion() >= 1430) {
                        if (Boolean.TYPE.equals(field.getType()) && field.getBoolean(object)) {
                            string2 = "true";
                        }
                    } else if (Boolean.class.equals(field.getType()) && ((Boolean)field.get(object)).booleanValue()) {
                        string2 = "true";
                    }
                    // Each String-typed field overwrites string, so appId becomes the last String
                    // field in the order getDeclaredFields returns them.
                    if (!String.class.equals(field.getType())) continue;
                    string = (String)field.get(object);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // A null or empty id is stored as the four-letter text "null", and FeedbackActivity
            // sends that as appid.
            MockPreferences.putString("appId", TextUtils.isEmpty(string) ? "null" : string);
            MockPreferences.putString("isInit", string2);
            mockInitialized = true;
        }
        this.initTabs();
    }

    @Override
    public void onPause() {
        super.onPause();
        MockFloatWindowManager.getInstance().needHide(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MockFloatWindowManager.getInstance().needHide(true);
    }

}
