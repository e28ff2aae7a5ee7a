/*
 * Turns a RemenBean into an activity launch for one of two video screens, choosing the extras by
 * the bean's from value and, failing those, its status. Every launch uses the application instance
 * as its context with FLAG_ACTIVITY_NEW_TASK, puts the bean itself under "remenBean", and builds a
 * detail url from TrStatic.apiBaseUrl, "/xiquDetail/" and mId. addRemenItem, removeRemenItem and
 * playVideoChecked start VideoGSYActivity, updateRemenItem starts VideoGSYMaskActivity, and
 * refreshRemenItem delegates to playVideoChecked. Branch order matters: a bean matching an earlier
 * from test never reaches the status test, and one matching no test starts nothing.
 */
package com.example.threelibrary.util;

import android.content.Intent;
import android.os.Bundle;

import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.video.VideoGSYActivity;
import com.example.threelibrary.video.VideoGSYMaskActivity;
import com.jgl.baselibrary.model.RemenBean;

import org.apache.commons.lang3.StringUtils;

public abstract class VideoLauncher extends ActivityNavigator {

    /**
     * The bean must be non-null, since its from value is read first. Starts VideoGSYActivity with
     * a videoUrl extra; the 优酷 branch forwards the bean's parentMId, title and status, while the
     * other branches send mId as parentMId, name as title and a fixed status. The 优酷原生 case
     * launches nothing and only shows a toast.
     */
    public static void addRemenItem(RemenBean remenBean) {
        // 优酷 is the only branch here that passes the bean's own parentMId, title and status
        // through unchanged.
        if ("优酷".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            // BaseApplication.instance must already be set; setClass reads its package name, so a
            // null instance throws here before anything starts.
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            // Every branch in this class builds the same detail url from mId, so mId "123" gives
            // apiBaseUrl + "/xiquDetail/123"; a null mId turns into the text "null" through string
            // concatenation.
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getTitle());
            bundle.putString("status", remenBean.getStatus());
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            // The bean travels under its own key outside the bundle, so putExtras does not
            // overwrite it, whichever of the two calls comes first.
            intent.putExtra("remenBean", remenBean);
            // An application context has no task to start into, so activities launched from it
            // need FLAG_ACTIVITY_NEW_TASK; setFlags also replaces any flags set earlier.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("戏缘".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getmId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("离线".equals(remenBean.getStatus())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getmId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getName());
            // Only the offline branches add a separate mId extra besides the one inside the url.
            bundle.putString("mId", remenBean.getmId());
            bundle.putString("status", "离线");
            bundle.putString("detailType", remenBean.getDetailType());
            intent.putExtra("remenBean", remenBean);
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("cctv".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getmId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtra("remenBean", remenBean);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("优酷原生".equals(remenBean.getFrom())) {
            // Reached only when status is not 离线; the toast takes the place of any launch.
            TrStatic.showToastMessage("没有设置视频From");
        }
    }

    /**
     * Starts VideoGSYActivity with exactly the extras addRemenItem would send, branch for branch;
     * the only difference is that the 优酷原生 case does nothing at all, not even a toast.
     */
    public static void removeRemenItem(RemenBean remenBean) {
        if ("优酷".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getTitle());
            bundle.putString("status", remenBean.getStatus());
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("戏缘".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getmId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("离线".equals(remenBean.getStatus())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getmId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getName());
            bundle.putString("mId", remenBean.getmId());
            bundle.putString("status", "离线");
            bundle.putString("detailType", remenBean.getDetailType());
            intent.putExtra("remenBean", remenBean);
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("cctv".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getmId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("videoUrl", remenBean.getVideoUrl());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtra("remenBean", remenBean);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("优酷原生".equals(remenBean.getFrom())) {

        }
    }

    /**
     * Targets VideoGSYMaskActivity instead of VideoGSYActivity and sends no videoUrl extra; every
     * branch forwards the bean's own parentMId, even when it is empty. Apart from the target
     * activity, the branches match playVideoChecked.
     */
    public static void updateRemenItem(RemenBean remenBean) {
        // Only when BaseApplication.isDebugServer is set, a toast reports a parentMId that passes
        // the isEmpty check. The launch below goes ahead either way.
        if (StringUtils.isEmpty(remenBean.getParentMId()) && BaseApplication.isDebugServer) {
            // This StringUtils is the commons-lang3 one, whose isEmpty is true for null and "" but
            // false for a blank value such as " ".
            TrStatic.showToastMessage("缺少parentMId");
        }
        if ("优酷".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYMaskActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getTitle());
            bundle.putString("status", remenBean.getStatus());
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("戏缘".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYMaskActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("离线".equals(remenBean.getStatus())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYMaskActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getName());
            bundle.putString("mId", remenBean.getmId());
            bundle.putString("status", "离线");
            bundle.putString("detailType", remenBean.getDetailType());
            intent.putExtra("remenBean", remenBean);
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("cctv".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYMaskActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtra("remenBean", remenBean);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("优酷原生".equals(remenBean.getFrom())) {

        }
    }

    /**
     * Adds nothing of its own: each call behaves exactly like playVideoChecked.
     */
    public static void refreshRemenItem(RemenBean remenBean) {
        playVideoChecked(remenBean);
    }

    /**
     * Same checks, branches and extras as updateRemenItem but starts VideoGSYActivity; compared
     * with addRemenItem it omits videoUrl and forwards the bean's parentMId in every branch
     * instead of substituting mId.
     */
    public static void playVideoChecked(RemenBean remenBean) {
        // As in updateRemenItem, this warning never blocks the launch below.
        if (StringUtils.isEmpty(remenBean.getParentMId()) && BaseApplication.isDebugServer) {
            TrStatic.showToastMessage("缺少parentMId");
        }
        if ("优酷".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            // Only the 优酷 branch uses the bean's title and status; the rest send its name and a
            // fixed status.
            bundle.putString("title", remenBean.getTitle());
            bundle.putString("status", remenBean.getStatus());
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("戏缘".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.putExtra("remenBean", remenBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("离线".equals(remenBean.getStatus())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getName());
            bundle.putString("mId", remenBean.getmId());
            bundle.putString("status", "离线");
            bundle.putString("detailType", remenBean.getDetailType());
            intent.putExtra("remenBean", remenBean);
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("cctv".equals(remenBean.getFrom())) {
            Intent intent = new Intent();
            intent.setClass(BaseApplication.instance, VideoGSYActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", TrStatic.apiBaseUrl + "/xiquDetail/" + remenBean.getmId());
            bundle.putString("parentMId", remenBean.getParentMId());
            bundle.putInt("vIndex", remenBean.getvIndex());
            bundle.putString("from", remenBean.getFrom());
            bundle.putString("title", remenBean.getName());
            bundle.putString("status", "在线");
            bundle.putString("detailType", remenBean.getDetailType());
            bundle.putInt("fun", remenBean.getFun());
            intent.putExtra("remenBean", remenBean);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.instance.startActivity(intent);
        } else if ("优酷原生".equals(remenBean.getFrom())) {

        }
    }
}
