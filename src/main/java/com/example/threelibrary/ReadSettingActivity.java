/*
 * Lets the user pick one of three read-aloud modes and stores the choice in the JSON cache under
 * CacheKey_Read_Type: 3002, 3001, or the key removed for none. onCreate restores the checked
 * option from that value. Each option's click clears all three, checks and highlights the tapped
 * one, and writes the cache. It then calls notifyReadSettingChanged, which posts event 10024 and
 * uploads the stored value. The centre text of two options, and click_long, open demo videos
 * instead.
 */
package com.example.threelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.video.BigVideoBetaGSYActivity;

import org.xutils.http.RequestParams;

public class ReadSettingActivity extends MusicBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_read_setting);
		
		Minit(this);

		// Any other value, including a missing key, checks the none option.
		String readType = TrStatic.getCachedString("CacheKey_Read_Type");
		// 根据设置状态初始化选项状态
		if (!StringUtils.isEmpty(readType) && readType.equals("3002")) {
			findSuperTextView(R.id.read_select).setCbChecked(true);
			findSuperTextView(R.id.read_select).setBackgroundResource(R.color.title_layout_bg_20);
		} else if (!StringUtils.isEmpty(readType) && readType.equals("3001")) {
			findSuperTextView(R.id.read_direct).setCbChecked(true);
			findSuperTextView(R.id.read_direct).setBackgroundResource(R.color.title_layout_bg_20);
		} else {
			findSuperTextView(R.id.read_no).setCbChecked(true);
			findSuperTextView(R.id.read_no).setBackgroundResource(R.color.title_layout_bg_20);
		}

		// 长按朗读视频演示
		findViewById(R.id.click_long).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				// Each demo passes its video address as videoUrl to the video activity.
				it.setClass(thisActivity, BigVideoBetaGSYActivity.class);
				Bundle b = new Bundle();
				b.putString("videoUrl", "http://media.example/uploads/langdu/长按朗读.mp4");
				it.putExtras(b);
				startActivity(it);
			}
		});
		// 点击选中朗读视频演示
		findSuperTextView(R.id.read_select).getCenterTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				it.setClass(thisActivity, BigVideoBetaGSYActivity.class);
				Bundle b = new Bundle();
				b.putString("videoUrl", "http://media.example/uploads/langdu/点击选中朗读.mp4");
				it.putExtras(b);
				startActivity(it);
			}
		});
		// 点击直接朗读视频演示
		findSuperTextView(R.id.read_direct).getCenterTextView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				it.setClass(thisActivity, BigVideoBetaGSYActivity.class);
				Bundle b = new Bundle();
				b.putString("videoUrl", "http://media.example/uploads/langdu/点击直接朗读.mp4");
				it.putExtras(b);
				startActivity(it);
			}
		});

		// 点击选中朗读
		findSuperTextView(R.id.read_select).A(false);
		findSuperTextView(R.id.read_select).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSelection();
				findSuperTextView(R.id.read_select).setCbChecked(true);
				// The cache write must come before notifyReadSettingChanged, because
				// uploadReadSetting reads the value back from the cache.
				TrStatic.putJsonCache("CacheKey_Read_Type", 3002);
				findSuperTextView(R.id.read_select).setBackgroundResource(R.color.title_layout_bg_20);

				notifyReadSettingChanged();
			}
		});
		// 点击直接朗读
		findSuperTextView(R.id.read_direct).A(false);
		findSuperTextView(R.id.read_direct).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSelection();
				findSuperTextView(R.id.read_direct).setCbChecked(true);
				TrStatic.putJsonCache("CacheKey_Read_Type", 3001);
				findSuperTextView(R.id.read_direct).setBackgroundResource(R.color.title_layout_bg_20);

				notifyReadSettingChanged();
			}
		});
		// 暂无设置
		findSuperTextView(R.id.read_no).A(false);
		findSuperTextView(R.id.read_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSelection();
				findSuperTextView(R.id.read_no).setCbChecked(true);
				// With the key removed, the upload sends whatever getCachedString returns for a
				// missing key.
				TrStatic.removeCache("CacheKey_Read_Type");
				findSuperTextView(R.id.read_no).setBackgroundResource(R.color.title_layout_bg_20);

				notifyReadSettingChanged();
			}
		});
	}

	/**
	 * Unchecks all three and clears their highlight, so after the click handler checks one option,
	 * only that one is marked.
	 */
	public void resetSelection() {
		findSuperTextView(R.id.read_select).setCbChecked(false);
		findSuperTextView(R.id.read_direct).setCbChecked(false);
		findSuperTextView(R.id.read_no).setCbChecked(false);

		findSuperTextView(R.id.read_select).setBackgroundResource(R.color.transparent);
		findSuperTextView(R.id.read_direct).setBackgroundResource(R.color.transparent);
		findSuperTextView(R.id.read_no).setBackgroundResource(R.color.transparent);
	}

	public void notifyReadSettingChanged() {
		sendEvent(10024, null);
		uploadReadSetting();
	}

	// 上传朗读设置
	public void uploadReadSetting() {
		// Sends the cached readType as a body parameter; all four callbacks are empty, so nothing
		// on screen reacts to success or failure.
		final RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/insertReadSetting");
		params.addBodyParameter("readType", TrStatic.getCachedString("CacheKey_Read_Type"));
		TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
			@Override
			public void onCancelled(org.xutils.common.Callback.CancelledException arg0) {
			}

			@Override
			public void onError(java.lang.Throwable arg0, boolean arg1) {
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String arg0, int arg1) {

			}
		});
	}
}
