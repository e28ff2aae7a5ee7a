package com.alribex.mamaguangchangwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import apiserver.ApiServer;
import com.example.threelibrary.login.ChooseLoginActivity;
import com.example.threelibrary.login.LoginActivity;
import com.example.threelibrary.util.ResultParser;
import com.example.threelibrary.util.TrStatic;
import com.example.threelibrary.model.SquareBean;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/** Requests go through TrStatic's own request call to the server stand-in and back as beans. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        AppTestSupport.hostWifi(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Sends one request through TrStatic.requestWithCache; returns the network answer or the error. */
    static Object send(RequestParams params) throws InterruptedException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        TrStatic.requestWithCache(params, new TrStatic.XCallBack() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                outcome.set(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                outcome.set(ex);
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result, int code) {
                if (code == 2) {
                    outcome.set(result);
                }
            }
        });
        AppTestSupport.waitFor("an answer to " + params.getUri(), () -> outcome.get() != null);
        return outcome.get();
    }

    /** One page of the square feed, requested the way the square screens do. */
    private static List<SquareBean> squarePage(int page) throws InterruptedException {
        RequestParams params = TrStatic.buildRequestParams(TrStatic.apiHost + "/squareList");
        params.addQueryStringParameter("page", page + "");
        Object answer = send(params);
        assertTrue("answer: " + answer, answer instanceof String);
        return ResultParser.parseEncodedList((String) answer, SquareBean.class).getDataList();
    }

    @Test
    public void feedPagesComeBackAsBeans() throws Exception {
        List<SquareBean> first = squarePage(1);
        List<SquareBean> second = squarePage(2);
        assertEquals(ApiServer.PAGE_SIZE, first.size());
        assertNotNull(first.get(0).getSummary());
        assertNotEquals(first.get(0).getmId(), second.get(0).getmId());
    }

    @Test
    public void anAnswerAskingToSignInOpensTheLoginChooser() throws Exception {
        // no user stored: /newMyinfo answers typeCode 1003, which requestWithCache turns into sign-in
        LoginActivity current = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Object answer = send(TrStatic.buildRequestParams(TrStatic.apiHost + "/newMyinfo"));
        assertTrue("answer: " + answer, answer instanceof String);
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChooseLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownPathTakesTheErrorPath() throws Exception {
        Object answer = send(TrStatic.buildRequestParams(TrStatic.apiHost + "/noSuchEndpoint"));
        assertTrue("answer: " + answer, answer instanceof Throwable);
    }

    @Test
    public void aStoppedServerTakesTheErrorPath() throws Exception {
        server.stop();
        server = null;
        Object answer = send(TrStatic.buildRequestParams(TrStatic.apiHost + "/squareList"));
        assertTrue("answer: " + answer, answer instanceof Throwable);
    }
}
