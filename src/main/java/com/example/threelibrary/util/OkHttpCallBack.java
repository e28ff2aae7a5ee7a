package com.example.threelibrary.util;

import java.io.IOException;

import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;

class OkHttpCallBack implements ResponseCallback {

    final TrStatic.XCallBack callBack;

    OkHttpCallBack(TrStatic.XCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        if (this.callBack != null) {
            this.callBack.onError(e, false);
        }
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        if (response.isSuccessful()) {
            String result = response.body().string();
            if (this.callBack != null) {
                this.callBack.onSuccess(result, 2);
            }
        } else if (this.callBack != null) {
            this.callBack.onError(new IOException("Unexpected code " + response), false);
        }
    }
}
