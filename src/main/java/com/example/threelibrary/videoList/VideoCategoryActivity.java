/*
 * Hosts the video category screen: it sets its layout, calls Minit, and adds a
 * VideoCategoryWrapFragment into fragment_container, which does the rest of the work.
 */
package com.example.threelibrary.videoList;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.Subscribe;

import com.example.threelibrary.DActivity;
import com.example.threelibrary.R;
import com.example.threelibrary.util.EventMessage;

public class VideoCategoryActivity  extends DActivity {

	/**
	 * This override is required by DActivity, and this screen does nothing in it.
	 */
	@Override
	public void dobusiness(Context context, int code) {


	}
	
	@Override
	protected void onDestroy() {


			super.onDestroy();
 		
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_item_category);

		Minit(this);


		getResources();

		FragmentManager fragmentManager =getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.fragment_container,new VideoCategoryWrapFragment());
		transaction.commit();

	}



	@Override
	@Subscribe
	public void onEvent(EventMessage event){
		// The message is read but not acted on. VideoCategoryWrapFragment has its own subscriber
		// that switches pages.
		event.getMessage();
	}
}
