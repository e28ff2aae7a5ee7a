/*
 * Streams a successful OkHttp response body into saveDir/fileName and reports progress, completion
 * or failure through three abstract hooks on the main thread. The constructor binds a Handler to
 * the main Looper. onFailure, each read of the copy loop, and the end of onResponse all post
 * Runnables to that Handler, so the hooks run on the main thread after the posting code has moved
 * on. A non-success status, any exception while copying, or a network failure each end in
 * onFailed. Otherwise zero or more progress posts are followed by one onDownloaded.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 下载回调：把响应内容写入文件，并在主线程回调进度和结果
 */
public abstract class DownloadCallback implements Callback {

    private Handler handler;
    private String saveDir; // 文件下载路径
    private String fileName; // 文件名

    public DownloadCallback(String saveDir, String fileName)
    {
        this.saveDir = saveDir;
        this.fileName = fileName;
        // Passing the main Looper explicitly means the calling thread needs no Looper of its own,
        // and OkHttp's background callback threads can still reach the UI.
        this.handler = new Handler(Looper.getMainLooper());

    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed();
            }
        });
    }

    @Override
    public void onResponse(Call call, final Response response) {
        InputStream in = null;
        FileOutputStream out = null;
        File file;
        long sum = 0;
        int len = 0;
        int bufferSize = 2048;
        byte[] buf = new byte[bufferSize];
        // 请求不成功时走本类的onFailed方法直接返回，不往下执行
        if (!response.isSuccessful()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailed();
                }
            });
            // The body is never read on this path, so the response is closed here before
            // returning.
            response.close();
            return;
        }

        // 获取保存文件的目录，没有则创建
        File dir = new File(saveDir);
        if(!dir.exists()){
            dir.mkdirs();
        }

        try {
            in = response.body().byteStream();
            // 创建文件
            file = new File(saveDir, fileName);
            // An existing file is deleted and FileOutputStream then recreates it, so each download
            // writes into an empty file rather than appending.
            if(file.exists()){
                // 如果存在就强制删除以下
                file.delete();
            }else{
                // 不存在则直接创建
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            while ((len = in.read(buf)) != -1) {
                final long contentLength = response.body().contentLength();
                out.write(buf, 0, len);
                sum += len;
                // Worked example: 1024 of 4096 bytes gives 25. A length of -1 (unknown) makes this
                // value negative and a length of 0 makes it non-finite, but the contentLength
                // guard below posts neither.
                final int percent = (int)(sum*1.0/contentLength*100);
                // One post per read of up to 2048 bytes when the length is known; each Runnable carries its own percent.
                if (contentLength > 0) handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onProgress(percent);
                    }
                });
            }
            out.flush();
            // The local variable is reassigned inside try, so the anonymous Runnable needs this
            // effectively final copy to capture it.
            final File finalFile = file;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onDownloaded(finalFile,call,response);
                }
            });

        } catch (Exception e) {
            // An exception mid-stream lands here after progress Runnables may already be queued,
            // so onFailed can arrive after some onProgress calls. The partial file is left on
            // disk.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailed();
                }
            });
        } finally {
            // Both streams are closed whether the copy succeeded or threw. A close error is only
            // printed, and the outcome already posted stands.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public abstract void onDownloaded(File file, Call call, Response response);  // 下载完成之后要处理的业务逻辑
    public abstract void onFailed();    // 下载失败之后要处理的业务逻辑
    public abstract void onProgress(int progress);  // 下载进度回调
}
