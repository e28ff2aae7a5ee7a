package com.example.threelibrary;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.example.threelibrary.util.TrStatic;

/**
 * Shows the local HTTP server address twice, as loopback and as the device's network IP. Both use
 * the port in pendingCode.
 */
public class DebugInfoActivity extends MusicBaseActivity {
	
	public String extraInfo = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.activity_debug_info);

		super.onCreate(savedInstanceState);

		Minit(this);
		
		LinearLayout key_value_parent = (LinearLayout) findViewById(R.id.key_value_parent);

		
		TrStatic.addKeyValueTextView(key_value_parent, "httpServer", "http://127.0.0.1:" + BaseApplication.instance.pendingCode);
		TrStatic.addKeyValueTextView(key_value_parent, "httpServer", "http://"+TrStatic.getIpAddress(thisActivity)+":" + BaseApplication.instance.pendingCode);
	}
}
