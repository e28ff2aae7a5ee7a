/*
 * Shows the push options for an imported link. A radio group picks one of three push modes, stored
 * as pushType 0, 1 or 2, with the first button preselected. Taps on the date and time labels go to
 * pickDate and pickTime. The title, picture path and url arrive as extras from
 * CreatNewsImportActivity.
 */
package com.example.threelibrary.addnews;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.threelibrary.BaseActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.AppConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PushLinkActivity extends BaseActivity implements View.OnClickListener{
    private RadioGroup pushGroup;
    private RadioButton defaultRadio;
    private int pushType;
    private TextView dateView,timeView;

    /**
     * A constructor runs before onCreate, so AppConfig.init and today's date are set up as soon as
     * the instance exists, before any view or intent is available.
     */
    public PushLinkActivity() {
        new AppConfig();
        AppConfig.init();
        // Captured once at construction as yyyy-MM-dd in the default time zone, so it is not
        // updated if the screen stays open past midnight.
        currentDate = today();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read into locals here, so they are not kept after onCreate returns.
        String title = getIntent().getStringExtra("title");
        String smallPicPath = getIntent().getStringExtra("smallpic_path");
        String linkUrl = getIntent().getStringExtra("link_url");
        setContentView(R.layout.addnews_activity_push_news);
        initView();
    }

    String currentDate;

    private void initView() {
        dateView = (TextView) getView(R.ViewId.chek_date);
        dateView.setOnClickListener(this);
        timeView = (TextView) getView(R.ViewId.chek_time);
        timeView.setOnClickListener(this);
        pushGroup = (RadioGroup) getView(R.ViewId.push_rg);
        defaultRadio = (RadioButton) getView(R.ViewId.push_rb_1);
        RadioButton radioButton_2 = (RadioButton) getView(R.ViewId.push_rb_2);
        RadioButton radioButton_3 = (RadioButton) getView(R.ViewId.push_rb_3);
        // The default is checked before the listener is attached, so no change event fires for it
        // and pushType keeps its field default 0, which matches push_rb_1.
        defaultRadio.setChecked(true);
        pushGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the three buttons leaves pushType unchanged.
                if(checkedId == R.ViewId.push_rb_1){
                    pushType = 0;
                }else if(checkedId == R.ViewId.push_rb_2){
                    pushType = 1;
                }else if(checkedId == R.ViewId.push_rb_3){
                    pushType = 2;
                }
            }
        });
    }

    /**
     * Formats the current time with the default locale and time zone.
     */
    private String today() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.ViewId.chek_date){
            // The range is in years from now: 0 to 3 covers today up to three years ahead.
            pickDate(0,3);
        }else if(id == R.ViewId.chek_time){
            pickTime();
        }
    }

    private void pickDate(int from ,int to){
        DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd");
        Calendar start = Calendar.getInstance();
        // Calendar.add with YEAR fixes up shorter months, so a leap-day start lands on the last
        // day of February in a non-leap year.
        start.add(Calendar.YEAR, from);
        String star = fmt.format(start.getTime());

        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, to);
        String endStr = fmt.format(end.getTime());
    }

    private void pickTime(){
    }

}
