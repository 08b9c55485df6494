/*
 * Fetches the about content through BaseActivity.fetch and, once the answer's status is success,
 * renders its "content" field as HTML in the text view.
 */
package com.welsavio.activities;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.welsavio.R;
import com.welsavio.classes.ApiUrls;

import org.json.JSONObject;

/**
 * Shows the institute's "about" content, which the server sends as HTML.
 */
public class AboutIperActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        fetch(ApiUrls.aboutUsUrl);
    }

    @Override
    protected void onContentReceived(String response) throws Exception {
        TextView textViewContent = findViewById(R.id.textViewContent);
        // A missing "content" key throws; fetch catches that and shows its generic error toast.
        textViewContent.setText(Html.fromHtml(new JSONObject(response).getString("content")));
    }
}
