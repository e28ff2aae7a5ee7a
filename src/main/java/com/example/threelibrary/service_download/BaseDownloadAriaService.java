/*
 * Runs as an Android started service that takes a DownFile from each start intent and hands it to
 * the Aria download library, either creating a new task or resuming a stored one. M3U8 downloads
 * get a custom TS URL converter and a merge handler that either decrypts and appends the fragments
 * or joins them with an ffmpeg concat list. When onTaskComplete is called for a finished video,
 * the file may be joined with a cached ad clip, optionally after the first logo is overlaid,
 * through a chain of RxFFmpeg commands on an xUtils background task. The final file is then saved
 * to the album, and its new path is written to Aria and to the downFile database.
 */
package com.example.threelibrary.service_download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.M3U8Entity;
import com.arialyy.aria.core.download.m3u8.M3U8VodOption;
import com.arialyy.aria.core.processor.ITsMergeHandler;
import com.arialyy.aria.core.processor.IVodTsUrlConverter;
import com.arialyy.aria.core.task.DownloadTask;
import com.example.threelibrary.BaseApplication;
import com.example.threelibrary.database.down.DownFile;
import com.example.threelibrary.util.ArithUtil;
import com.example.threelibrary.util.ImageFileUtils;
import com.example.threelibrary.util.StringUtils;
import com.example.threelibrary.util.TimeFormatter;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.util.UrlHashUtil;
import com.example.threelibrary.util.VideoSaver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jgl.baselibrary.model.RemenBean;
import com.xiqu.delete2019818.DopenSsl;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import ioutil.StreamUtils;
import logging.Logger;

/**
 * Nothing in this class registers an Aria listener, so onTaskComplete runs only when some caller
 * invokes it with a finished task.
 */
public class BaseDownloadAriaService extends Service {
    FileInputStream inputStream = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called at the start of every startDownload, so the toast appears on each download start.
     */
    public void showListenerHint() {
        TrStatic.showToast("你需要在子方法中实现aria的监听，具体可以参看gcwdm的操作");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A non-null intent must carry extras, because getExtras() returns null for an intent
        // without them and the cast line then throws. A missing "downFile" entry simply starts
        // nothing.
        if (intent != null) {
            DownFile downFile = (DownFile) intent.getExtras().getSerializable("downFile");
            if (downFile != null) {
                startDownload(downFile);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Does all ffmpeg work inside one x.task() runnable, so the caller returns at once. The ad
     * clip at adPath is appended to the video, and the result overwrites videoPath before it is
     * saved to the album.
     */
    public void convertWithLogo(final String videoPath, final String adPath, final DownFile downFile) {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The work files sit beside the video. For "/d/v.mp4" they are "/d/v_a.ts",
                // "/d/v_a_LOGO.mp4" and "/d/v_b.ts". replace removes every ".mp4" in the path, not
                // only the extension.
                String videoName = videoPath.replace(".mp4", "");
                String filePathTS = videoName + "_a.ts";
                String file_logo_path = videoName + "_a_LOGO.mp4";
                String filePathTS_ad = videoName + "_b.ts";
                //获取logo地址
                String newPath = videoPath;
                String logoList = downFile.getLogoListStr();

                //获取到logo的位置，然后放图片
                List<RemenBean.Logo> logolists = new ArrayList<>();
                String cacheImageFile = null;
                if (!StringUtils.isEmpty(logoList)) {
                    Gson mGson = new Gson();
                    logolists = mGson.fromJson(logoList, new TypeToken<ArrayList<RemenBean.Logo>>() {
                    }.getType());
                    //第一个logo

                    if (logolists.size() > 0) {
                        RemenBean.Logo logo = logolists.get(0);
                        // Only the first logo in the JSON list is used. Its image is fetched to a
                        // local file, and an empty result means no overlay is drawn.
                        cacheImageFile = TrStatic.cacheImageFile(logo.logoUrl);
                    }
                }
                String cmdLOGO = "ffmpeg -y -i " + videoPath + " -vf movie=" + cacheImageFile + ",scale=200:50[watermask];[in][watermask]__overlay=1:1[out] -y " + file_logo_path;

                // The logo step runs only when both a logo entry and a cached image path exist.
                // The same test guards runFFmpeg below, so the command built here and the step
                // that runs it stay in step.
                if (logolists.size() > 0 && StringUtils.isNotEmpty(cacheImageFile)) {
                    newPath = file_logo_path;
                    RemenBean.Logo logo = logolists.get(0);
                    int w = logo.getW();
                    int h = logo.getH();
                    int t = logo.getT();
                    int r = logo.getR();
                    int l = logo.getL();
                    // These values end up multiplied by main_w and main_h in the overlay
                    // expression, so they act as fractions of the frame size. The top value feeds
                    // the vertical position and the left value the horizontal one.
                    Double val1 = ArithUtil.roundTo(w, 100.0, 2);
                    Double val2 = ArithUtil.roundTo(h, 100.0, 2);
                    Double imgPosB = ArithUtil.roundTo(t, 100.0, 2);
                    Double imgPosR = ArithUtil.roundTo(r, 100.0, 2);
                    Double imgPosL = ArithUtil.roundTo(l, 100.0, 2);//图片最左边
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    //根据文件路径设置数据源
                    mmr.setDataSource(videoPath);
                    //获得所有需要的参数集合
                    String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // If the retriever yields no width or height, parseInt throws, and the
                    // runnable stops before any ffmpeg command or cleanup runs.
                    Double scaleTo_image_w = ArithUtil.scaleTo(Integer.parseInt(width), val1);
                    Double scaleTo_image_h = ArithUtil.scaleTo(Integer.parseInt(height), val2);

                    // Scales the logo relative to the video size and places it at main_w*imgPosL,
                    // main_h*imgPosB. For example, with a 1280-pixel-wide frame and imgPosL 0.1,
                    // the left edge of the logo lands at x=128.
                    cmdLOGO = "ffmpeg -y -i " + videoPath + " -i " + cacheImageFile + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=" + scaleTo_image_w + ":" + scaleTo_image_h + "[outv1];[outv0][outv1]overlay=(main_w*" + imgPosL + "):(main_h*" + imgPosB + ") -preset superfast " + file_logo_path;

                }

                // Each source is remuxed to MPEG-TS without re-encoding. h264_mp4toannexb is
                // required because the concat protocol joins raw TS streams, and aac_adtstoasc
                // converts the audio back for the MP4 written over videoPath.
                final String cmd2TS = "ffmpeg -y -i " + newPath + " -c copy -bsf:v h264_mp4toannexb -f mpegts " + filePathTS;
                final String cmd3TS = "ffmpeg -y -i " + adPath + " -c copy -bsf:v h264_mp4toannexb -f mpegts " + filePathTS_ad;
                final String cmd4Compose = "ffmpeg -y -i concat:" + filePathTS + "|" + filePathTS_ad + " -c copy -bsf:a aac_adtstoasc " + videoPath;


                // The command is split on spaces, so a filter argument that must contain a space
                // carries "__" instead, and each token is restored after the split.
                String[] splitLOGO = cmdLOGO.split(" ");
                for (int i = 0; i < splitLOGO.length; i++) {
                    splitLOGO[i] = splitLOGO[i].replace("__", " ");
                }
                if (logolists.size() > 0 && StringUtils.isNotEmpty(cacheImageFile)){
                    runFFmpeg(splitLOGO, "添加logo");
                }


                // The order matters: the concat step reads both TS files, so it comes after the
                // two conversions, and the source video is overwritten only in that last step.
                runFFmpeg(cmd2TS.split(" "), "转化视频的ts");
                runFFmpeg(cmd3TS.split(" "), "转化广告的ts");
                runFFmpeg(cmd4Compose.split(" "), "合并视频");
                Logger.log("成功");
                // The intermediate files are removed whether or not each step succeeded. The logo
                // file is deleted even when no logo was drawn.
                ImageFileUtils.deleteFileByPath(filePathTS);
                ImageFileUtils.deleteFileByPath(filePathTS_ad);
                ImageFileUtils.deleteFileByPath(file_logo_path);



                //转化完之后再去修改
                long time_end = System.currentTimeMillis();

                // Runs on the background thread after the merge. It passes the application context
                // because the service context is not held here.
                saveVideoPath(BaseApplication.instance, videoPath, downFile);


            }
        });
    }

    //开始下载
    public void startDownload(final DownFile downFile) {

        showListenerHint();
        // With merge(true), Aria calls the merge handler set below once all TS fragments are
        // downloaded.
        final M3U8VodOption option = new M3U8VodOption();
        option.merge(true);
        int bigDownNum = BaseApplication.remoteConfig.getMaxTsNum();

        // A remote value of 0 means not configured, so the TS queue defaults to 5. Any other
        // value, for example 8, is used as is.
        if (bigDownNum == 0) {
            option.setMaxTsQueueNum(5);
        } else {
            option.setMaxTsQueueNum(bigDownNum);
        }

        int maxTaskNum = BaseApplication.remoteConfig.getMaxTaskNum();
        int maxSpeed = BaseApplication.remoteConfig.getMaxSpeed();
        // Only a debug server whose init has finished caps the speed at the fixed 128. Every other
        // case uses the remote maxSpeed.
        if (BaseApplication.isDebugServer) {
            if (BaseApplication.isInitDone) {
                Aria.get(this).getDownloadConfig().setMaxTaskNum(maxTaskNum).setMaxSpeed(128);
            } else {
                Aria.get(this).getDownloadConfig().setMaxTaskNum(maxTaskNum).setMaxSpeed(maxSpeed);
            }

        } else {
            Aria.get(this).getDownloadConfig().setMaxTaskNum(maxTaskNum).setMaxSpeed(maxSpeed);
        }

        // 不使用默认转换，改用下面自定义的ts地址转换
        option.setUseDefConvert(false);
        // Aria passes the playlist URL and the raw fragment names. The returned list must hold
        // absolute URLs in the same order, because Aria downloads and merges fragments in that
        // order.
        option.setVodTsUrlConvert(new IVodTsUrlConverter() {
            @Override
            public List convert(String m3u8Url, List tsUrls) {
                //m3u8Url：M3U8的URL
                //tsUrls：ts列表，该列表只保存分片的名字
                List newLists = new ArrayList();
                // Type 3001 rewrites every occurrence of the m3u8Tihuan text in each fragment name
                // to m3u8Http before relative names are resolved.
                if (downFile.getM3u8Type().intValue() == 3001) {//需要替换地址
                    for (String file : (List<String>) tsUrls) {

                        String replace = file.replace(downFile.getM3u8Tihuan(), downFile.m3u8Http);
                        newLists.add(replace);
                    }

                    tsUrls = newLists;
                }
                //补全相对地址
                for (int i = 0; i < tsUrls.size(); i++) {
                    String temp = (String) tsUrls.get(i);
                    if (temp.indexOf("http://") != 0 && temp.indexOf("https://") != 0 && temp.indexOf("//") != 0) {
                        temp = m3u8Url.substring(0, m3u8Url.lastIndexOf("/") + 1) + temp;
                    }
                    tsUrls.set(i, temp);
                }


                return tsUrls;
            }
        });
        // File type 4 fragments are decrypted during the merge; every other type is joined by
        // ffmpeg. Note that mergeEncryptedTs takes the destination first, while mergeTsByConcat
        // takes it last.
        if (downFile.getFileType() == 4) {
            option.setMergeHandler(new ITsMergeHandler() {
                @Override
                public boolean merge(M3U8Entity m3U8Entity, List list) {
                    long time_start = System.currentTimeMillis(); //获取开始时间
                    Log.d("xiqu", "time_startTime:___" + time_start);
                    boolean b = mergeEncryptedTs(downFile.path, list);

                    long time_end = System.currentTimeMillis(); //获取结束时间
                    Log.d("xiqu", "time_endTime:___" + time_end);
                    Log.d("xiqu", "time_jiange:___" + (time_end - time_start));
                    return b;
                }
            });
        } else {
            option.setMergeHandler(new ITsMergeHandler() {
                @Override
                public boolean merge(M3U8Entity m3U8Entity, List list) {
                    long time_start = System.currentTimeMillis(); //获取开始时间
                    Log.d("xiqu", "time_startTime:___" + time_start);
                    boolean b = mergeTsByConcat(list, downFile.path);
                    long time_end = System.currentTimeMillis(); //获取结束时间
                    Log.d("xiqu", "time_endTime:___" + time_end);
                    Log.d("xiqu", "time_jiange:___" + (time_end - time_start));


                    return b;
                }
            });

        }

        long taskId = downFile.taskId;

        // The ad URL is cached under a key built from the hash of the target path. onTaskComplete
        // rebuilds the key from the entity's file path, so both must be the same string for the ad
        // to be found.
        String pathCache = UrlHashUtil.hash(downFile.getPath());
        String videoAdUrl = downFile.getVideoAdUrl();
        TrStatic.saveCacheString("forAd_" + pathCache, videoAdUrl);
        //创建URl的地址
        String oldUrl = "";
        // A stored task reloads its URL from Aria instead of from downFile, so resuming uses the
        // URL the task was created with.
        if (taskId > 0) {
            String url = Aria.download(this).load(taskId).ignoreCheckPermissions().getEntity().getUrl();
            oldUrl = url;
            String pattern = "(\\d+\\.\\d+\\.\\d+\\.\\d+)\\:(\\d+)";
            Pattern pat = Pattern.compile(pattern);
            pat.matcher(url);
            int port = 0;
            try {
                URL urlPath = new URL(url);
                port = urlPath.getPort();
            } catch (MalformedURLException e) {
                TrStatic.showToastMessage("解析地址错误--09812");
            }

            if (url.indexOf("http://127.0.0.1") > -1) {
                if (port > 0) {
                    oldUrl = url.replace("http://127.0.0.1:" + port, "http://127.0.0.1:" + BaseApplication.instance.pendingCode);

                }

            }
        } else {
            oldUrl = downFile.getUrl();
        }
        // Types 3 and 4 are M3U8 and need the VOD option on both create and resume. Types 1, 2 and
        // 5 use a plain file task. Any other type only shows a toast and leaves taskId unchanged.
        if (downFile.getFileType() == 3 || downFile.getFileType() == 4) {
            if (taskId == 0) {
                //创建新下载

                taskId = Aria.download(this).load(oldUrl).setFilePath(downFile.getPath()).m3u8VodOption(option).ignoreCheckPermissions().ignoreFilePathOccupy().create();

            } else {
                Aria.download(this).load(downFile.taskId).ignoreCheckPermissions().updateUrl(oldUrl).m3u8VodOption(option).resume();

            }
        } else if (downFile.getFileType() == 1) {//音乐
            if (taskId == 0) {
                //创建新下载
                taskId = Aria.download(this).load(oldUrl).ignoreCheckPermissions().ignoreFilePathOccupy().setFilePath(downFile.getPath()).create();

            } else {
                Aria.download(this).load(downFile.taskId).ignoreCheckPermissions().updateUrl(oldUrl).resume();

            }
        } else if (downFile.getFileType() == 2) {
            if (taskId == 0) {
                //创建新下载
                taskId = Aria.download(this).load(oldUrl).ignoreCheckPermissions().ignoreFilePathOccupy().setFilePath(downFile.getPath()).create();
            } else {
                Aria.download(this).load(downFile.taskId).ignoreCheckPermissions().updateUrl(oldUrl).resume();
            }

        } else if (downFile.getFileType() == 5) {//游戏
            if (taskId == 0) {
                //创建新下载
                taskId = Aria.download(this).load(oldUrl).ignoreCheckPermissions().ignoreFilePathOccupy().setFilePath(downFile.getPath()).create();

            } else {
                Aria.download(this).load(downFile.taskId).ignoreCheckPermissions().updateUrl(oldUrl).resume();
            }


        } else {
            TrStatic.showToastMessage("缺少FileType");
        }

        // Aria's create() returns -1 on failure. In that case nothing is saved to Aria or to the
        // database.
        if (taskId == -1) {
            TrStatic.showToastInContext(BaseApplication.instance, "下载失败");
            return;
        }


        // Stores the task id as the entity's extend field and persists the entity, for both new
        // and resumed tasks.
        Aria.download(this).load(taskId).ignoreCheckPermissions().setExtendField(taskId + "").save();
        try {
            // The row is looked up again by mid, so the task id lands on the stored record. If no
            // row exists, the new Aria task stays untracked in the database.
            DownFile temp1 = BaseApplication.downFileDb.findByMid(downFile.getMid());
            if (temp1 == null) {
                TrStatic.showToastInContext(BaseApplication.instance, "下载失败");
            } else {
                temp1.setTaskId(taskId);
                BaseApplication.downFileDb.replace(temp1);
            }
        } catch (Exception e) {
            TrStatic.showToastInContext(BaseApplication.instance, "下载失败");
            e.printStackTrace();
        }


    }

    /**
     * Returning null makes the service start-only; clients cannot bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * 执行ffmpeg命令
     *
     * @param command ffmepg命令数组
     */
    public void runFFmpeg(String[] command, String text) {
        // Only the runCommand call lies between the two timestamps. The listener callbacks only
        // log, so a failed command is not reported back to the caller.
        long startTime = System.currentTimeMillis();
        Log.i("excuteFFmpeg", text + "开始时间————" + startTime);
        // 开始执行FFmpeg命令
        RxFFmpegInvoke.getInstance().runCommand(command, new RxFFmpegInvoke.IFFmpegListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onProgress(int progress, long progressTime) {

                Log.i("sessionId--->apply---&&", progress + "____duration___" + TimeFormatter.format(progressTime / 1000));

            }


            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {

                Log.d("onError", message);


            }
        });

        long endTime = System.currentTimeMillis();
        Log.i("excuteFFmpeg", text + "结束时间————" + endTime);
        Log.i("excuteFFmpeg", text + "所用时间————" + TimeFormatter.format(endTime - startTime));
        Log.i("excuteFFmpeg", text + "所用时间————" + (endTime - startTime));
    }

    /**
     * 将多个加密的Ts文件解密后合并为一个Ts文件
     *
     * @param fileList 文件列表
     * @param destFile 输出文件
     */
    public boolean mergeEncryptedTs(String destFile, List fileList) {


        // The key and iv are built on every call by Base64-decoding two constants and passing them
        // through DopenSsl.commenDecodeByAES. Their string bytes, in the platform default charset,
        // are then used for each fragment.
        String key = "" + new String(DopenSsl.commenDecodeByAES(TrStatic.application, Base64.decode("swssQU73abq4kebnhjI4fbfyNWY7BI+YiGLuqzgR27A=", Base64.NO_WRAP)));
        String iv = "" + new String(DopenSsl.commenDecodeByAES(TrStatic.application, Base64.decode("swssQU73abq4kebnhjI4fQNITJ5dhPy4PxFHrkNHYozIjBrlWwR4sBRe9LK1GgoZ", Base64.NO_WRAP)));

        boolean retval = false;
        File destTsFile = new File(destFile);
        OutputStream bos = null;
        FileOutputStream fos = null;
        try {
            // The FileOutputStream below truncates an existing file, so each merge starts from an
            // empty destination.
            if (!destTsFile.exists()) {
                destTsFile.createNewFile();
            }
            fos = new FileOutputStream(destFile);
            bos = new BufferedOutputStream(fos);
            // Fragments are decrypted and appended in list order. A missing fragment returns false
            // at once, leaving a partly written destination, and the finally block still closes
            // both streams.
            for (int i = 0; i < fileList.size(); ++i) {
                String file = (String) fileList.get(i);
                File inputFile = new File(file);
                if (!inputFile.exists()) {
                    Logger.log(String.format("合并文件失败，文件【%s】不存在", file));

                    return retval;
                }
                InputStream bis = new FileInputStream(file);
                try {
                    // Each fragment is read fully into memory before it is decrypted, so memory
                    // use grows with the largest fragment, not with the whole file.
                    byte[] data = StreamUtils.readBytes(bis);
                    byte[] bytes = DopenSsl.decodeByAES(key.getBytes(), iv.getBytes(), data);
                    bos.write(bytes);
                } finally {
                    bis.close();
                }
            }

            // Only IOExceptions turn into false. Exceptions thrown by the decoder propagate to
            // Aria's merge call.
            retval = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null)
                    bos.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return retval;
    }

    /**
     * 将多个Ts文件合并为一个Ts文件
     *
     * @param fileList 文件列表
     * @param destFile 输出文件
     */
    public boolean mergeTsByConcat(List fileList, String destFile) {

        boolean retval = false;
        //创建临时文件保存文件列表
        File fileListFile = new File(BaseApplication.instance.getCacheDir(), "file_list_" + UrlHashUtil.hash(destFile) + ".txt");
        try (FileWriter writer = new FileWriter(fileListFile)) {
            for (String tsFile : (List<String>) fileList) {
                // Writes one "file '<path>'" line per fragment in list order, which is ffmpeg's
                // concat demuxer format. "-safe 0" below lets those absolute paths be accepted.
                writer.write("file '" + tsFile + "'\n");
            }
        } catch (IOException e) {
            TrStatic.showToastMessage("无法创建文件列表" + e.toString());
            return retval;
        }

        // The command is split on spaces, so the list path and destFile must contain no spaces.
        String command = String.format("ffmpeg -y -f concat -safe 0 -i %s -c copy %s", fileListFile.getAbsolutePath(), destFile);
        String[] runCommand = command.split(" ");
        try {
            runFFmpeg(runCommand, "合并ts");

            // The result is true whenever runFFmpeg returns without throwing, because that method
            // does not report ffmpeg errors.
            return true;
        } catch (Exception e) {
            return false;
        }


    }


    /***
     * 去下载广告视频
     */
    public void downloadAdVideo(final String videoLocalPath, String adUrl, final DownFile downFile) {
        String downVideoAdDir = TrStatic.downVideoAdDir;
        File savaPath = new File(downVideoAdDir);
        if (!savaPath.exists()) {//如果此文件夹不存在，则创建
            savaPath.mkdir();
        }
        // The ad is cached by the hash of its URL, so a repeated ad URL reuses the same local
        // file, for example "<adDir><hash>.mp4".
        String pathCache = UrlHashUtil.hash(adUrl);


        final String localPath = TrStatic.downVideoAdDir + pathCache + ".mp4";
        File localFile = new File(localPath);

        if (!localFile.exists()) {//不存在才去下载保存

            RequestParams params = new RequestParams(adUrl);
            params.setSaveFilePath(localPath);
            // Keeping auto-rename off makes xUtils write exactly to localPath, which the existence
            // checks here and in onSuccess rely on.
            params.setAutoRename(false);
            x.http().post(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File result) {
                    // The logo and ad merge starts only after a successful download. On an error
                    // the video is saved without the ad; a cancel ends silently.
                    File temp = new File(localPath);
                    if (temp.exists()) {
                       convertWithLogo(videoLocalPath, localPath, downFile);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    saveVideoPath(BaseApplication.instance, videoLocalPath, downFile);
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    Log.i("JAVA", "current：" + current + "，total：" + total);
                }
            });
        } else {
            //把视频  和广告  转ts  + 判断有没有广告 改编码+转码  转成mp4
              convertWithLogo(videoLocalPath, localPath, downFile);
        }


    }

    //任务完成的事件
    public void onTaskComplete(DownloadTask task) {
        // The hashed file path must match the key written in startDownload for the cached ad URL
        // to be found.
        String filePath = task.getDownloadEntity().getFilePath();
        String newFilePath = UrlHashUtil.hash(filePath);

        //获取taskID
        long taskId = task.getDownloadEntity().getId();
        //获取在数据库中保存的
        DownFile downFile = BaseApplication.downFileDb.getDownFileByTaskId(taskId);

        // Any file under the video directory takes the ad path, whatever its fileType. The other
        // branches are checked only for files outside it.
        if (task.getFilePath().indexOf(TrStatic.downVideoDir) > -1) {
            String cacheAdApk = TrStatic.getCachedString("forAd_" + newFilePath);
            //文件保存到相册的操作
            if (!StringUtils.isEmpty(cacheAdApk)) {
                downloadAdVideo(task.getEntity().getFilePath(), cacheAdApk, downFile);

            } else {
                saveVideoPath(BaseApplication.instance, filePath, downFile);

            }
            // The cache entry is removed right after the ad download or save is started, so a
            // second completion event finds no ad.
            TrStatic.removeCache("forAd_" + newFilePath);
        } else if (downFile.getFileType() == 1) {
            TrStatic.showToast("音乐下载完成");
        } else if (downFile.getFileType() == 5) {
            TrStatic.showToast("游戏下载完成");
        } else if (downFile.getFileType() == 3) {
            TrStatic.showToast("M3U8下载完成");
            //不需要广告
            saveVideoPath(BaseApplication.instance, filePath, downFile);
        } else {
            TrStatic.showToast("下载完成缺少 FiletTYpe");
        }

        x.task().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 30000);
    }


    public void saveVideoPath(Context context, String videoLocalPath, final DownFile downFile) {
        // Everything after this depends on VideoSaver returning a non-empty path. Otherwise only a
        // toast is shown, and the stored paths are left as they were.
        String videoAbsolutePath = VideoSaver.saveVideoToAlbum2(context, videoLocalPath);
        if (StringUtils.isNotEmpty(videoAbsolutePath)) {
            downFile.setPath(videoAbsolutePath);
            try {
                long taskIdTemp = downFile.getTaskId();
                // Aria, the in-memory DownFile and the database row are all pointed at the album
                // copy, so later lookups by task id or mid find the saved file.
                Aria.download(this).load(taskIdTemp).modifyFilePath(videoAbsolutePath);
                // Runs an UPDATE statement through the select call, keyed by mid. A failure of
                // this step or of the Aria call shows the error toast, but the in-memory path has
                // already changed.
                BaseApplication.downFileDb.select("update downfile set  path = ? where mId = ?",
                        videoAbsolutePath, downFile.getMid());
                TrStatic.showToast("视频下载完成");
            } catch (Exception e) {
                TrStatic.showToast("保存错误");
            }


        } else {
            TrStatic.showToast("视频下载完毕");
        }

    }

}
