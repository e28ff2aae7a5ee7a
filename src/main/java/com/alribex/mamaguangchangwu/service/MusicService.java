package com.alribex.mamaguangchangwu.service;

import com.example.threelibrary.service.BaseMusicService;

/**
 * This app's music playback service, under the name TrStatic.musicServiceClass gives
 * (appPackageName + ".service.MusicService"): all of its work is BaseMusicService's.
 */
public class MusicService extends BaseMusicService {
}
