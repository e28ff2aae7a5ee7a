/*
 * Adapts an OkHttp Callback to TrStatic.XCallBack. A successful response's body is read as a
 * string and passed to onSuccess with from set to 2. Network failures and non-2xx responses go to
 * onError with false. OkHttp runs these callbacks on its own worker thread, not the main thread.
 */
package com.example.threelibrary.util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

class OkHttpCallBack implements Callback {

    final TrStatic.XCallBack callBack;

    OkHttpCallBack(TrStatic.XCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (this.callBack != null) {
            this.callBack.onError(e, false);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            String result = response.body().string();
            if (this.callBack != null) {
                this.callBack.onSuccess(result, 2);
            }
        } else {
            // The unsuccessful response is closed here because its body is never read. The error
            // message embeds the response's toString.
            response.close();
            if (this.callBack != null) {
                this.callBack.onError(new IOException("Unexpected code " + response), false);
            }
        }
    }
}
