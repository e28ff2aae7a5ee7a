/*
 * Connects DActivity to its download service. The service intent explicitly names
 * BaseDownloadAriaService with this activity as context, and the binder received on connection is
 * passed to BaseFragment.checkBinder.
 */
package com.alribex.mamaguangchangwu;

import android.content.Intent;
import android.os.IBinder;

import com.example.threelibrary.DActivity;
import com.example.threelibrary.service_download.BaseDownloadAriaService;

import com.example.threelibrary.BaseFragment;

public class MActivity extends DActivity { @Override public BaseDownloadAriaService getDownloadAriaService(IBinder service) { BaseFragment.checkBinder(service); /* always ends with a NullPointerException */ throw null; } @Override public Intent getDownloadAriaServiceIntent() { return new Intent(this, BaseDownloadAriaService.class); } }
