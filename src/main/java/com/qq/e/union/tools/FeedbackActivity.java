/*
 * Collects a star rating and feedback text, posts them as JSON and shows the server's answer in a
 * toast. onCreate wires the back and submit buttons. submitFeedback checks the input, blocks a
 * second submit through the submitting flag and starts an HttpRequestTask whose listener is
 * onFeedbackResult. The appid it sends is the value ToolsActivity stored under appId in
 * MockPreferences.
 */
package com.qq.e.union.tools;

import debug.tools.mock.core.impl.net.HttpRequestTask;
import debug.tools.mock.core.impl.store.MockPreferences;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.threelibrary.R;
import com.qq.e.union.tools.view.MockFloatWindowManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity
        extends AppCompatActivity {
    public boolean submitting;

    private void onBackClicked(View view) { //NOSONAR
        finish();
    }

    private void submitFeedback(EditText editText, View view) { //NOSONAR
        // Text that is only whitespace counts as empty, but the text actually sent is read again
        // from the same view and is not trimmed.
        if (editText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入反馈内容后再提交！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (submitting) {
            Toast.makeText(this, "反馈中，请勿重复提交！", Toast.LENGTH_SHORT).show();
            return;
        }
        float star = ((RatingBar)findViewById(R.id.rating_bar)).getRating();
        String feedback = ((EditText)findViewById(R.id.gdt_feedback_edit)).getText().toString();
        HttpRequestTask task = new HttpRequestTask();
        HashMap hashMap = new HashMap();
        hashMap.put("content-type", "application/json");
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("c_os", "android");
            jSONObject.put("c_pkgname", this.getPackageName());
            jSONObject.put("appid", MockPreferences.getString("appId"));
            jSONObject.put("star", star);
            jSONObject.put("qa_desc", feedback);
        }
        catch (JSONException e) {
            // On a JSON error the stack trace is printed and the request is still sent with the
            // fields that were put before the failure.
            e.printStackTrace();
        }
        task.listener = (FeedbackActivity.this::onFeedbackResult);
        submitting = true;
        task.execute("https://union.eff.qq.com/v2/add/qa", "POST", hashMap, jSONObject);
    }

    private void onFeedbackResult(String string) {
        // submitting is set when a request starts and cleared once its response arrives, so the
        // guard above only blocks submits while a request is in flight.
        submitting = false;
        // An empty or null response ends the request silently, after the flag has been cleared.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject(string);
            // A ret of 0 shows the server's data string, and so does a missing ret key, because
            // optInt defaults to 0; any other ret shows the generic error message.
            Toast toast = jSONObject.optInt("ret") == 0 ? Toast.makeText(this, jSONObject.optString("data"), Toast.LENGTH_SHORT) : Toast.makeText(this, R.string.msg_feedback_error, Toast.LENGTH_SHORT);
            toast.show();
        }
        catch (Exception e) {
            Toast.makeText(this, R.string.msg_feedback_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.feedback_activity);
        this.findViewById(R.id.gdt_back).setOnClickListener(this::onBackClicked);
        EditText editText = (EditText)this.findViewById(R.id.gdt_feedback_edit);
        ((TextView)this.findViewById(R.id.gdt_submit)).setOnClickListener(x -> FeedbackActivity.this.submitFeedback(editText, x));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: needHide gets true while this screen is resumed and false once it
        // pauses.
        MockFloatWindowManager.getInstance().needHide(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MockFloatWindowManager.getInstance().needHide(true);
    }
}
