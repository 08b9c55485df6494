/*
 * Base for every screen: it wraps the context for Calligraphy, calls
 * AppUtils.unregisterDownloadReceiver before the parent onDestroy, and offers a
 * fetch-then-callback path. fetch queues a Volley string request. On a success status it hands the
 * raw body to onContentReceived, which subclasses override to parse it and usually pass an adapter
 * to showList. An exception thrown while parsing or inside the override becomes a generic toast,
 * and a network failure toasts differently depending on whether there was no connection at all.
 */
package com.welsavio.activities;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.welsavio.R;
import com.welsavio.classes.AppUtils;

import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Every screen wraps its context for Calligraphy's default font. The screens that fetch their
 * content end failures as FragmentFacebookFeed does.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        AppUtils.unregisterDownloadReceiver(this);
        super.onDestroy();
    }

    /**
     * Requests url. An answer whose status is "success" goes to onContentReceived; any other
     * status shows the answer's "message".
     */
    protected void fetch(String url) {
        StringRequest request = new StringRequest(url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The status is read with toString and compared ignoring case, so "Success"
                    // also passes; a missing status key throws into the catch below.
                    if (jsonObject.get("status").toString().equalsIgnoreCase("success")) {
                        onContentReceived(response);
                    } else {
                        toast(jsonObject.get("message").toString());
                    }
                } catch (Exception e) {
                    toast("Some exceptions occur!");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                toast(error instanceof NoConnectionError ? "Internet not found!"
                        : "Some error occurs in get data. Please try again.");
            }
        });
        // Nothing shows until the answer arrives; callers must set their layout before calling,
        // since onContentReceived implementations look up views.
        AppUtils.addRequestToQueue(request, this);
    }

    /**
     * The default does nothing, so a screen that fetches without overriding it silently drops
     * successful answers.
     */
    protected void onContentReceived(String response) throws Exception {
    }

    /**
     * Shows adapter's rows in the screen's one-column list.
     */
    protected void showList(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
    }

    private void toast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
