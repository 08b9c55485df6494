/*
 * Loads a news list from the server with a Volley POST that carries the app version and the device
 * id, then shows the items in a one-column RecyclerView. onCreateView binds the views with Butter
 * Knife and then starts the request. The response listener hands the body to parseResponse, which
 * hides the progress bar and checks "status". It then shows the list, shows the empty-list layout,
 * or toasts the server's message. Network errors and any exception thrown while parsing end in a
 * generic toast, after the progress bar has been hidden.
 */
package com.welsavio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.welsavio.R;
import com.welsavio.adapters.NewsDataRecyclerViewAdapter;
import com.welsavio.classes.ApiUrls;
import com.welsavio.classes.AppUtils;
import com.welsavio.models.news_data.NewsData;
import com.welsavio.models.news_data.NewsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FragmentFacebookFeed extends Fragment {

    Context context;
    @BindView(R.id.linearLayoutProgressBar)
    LinearLayout linearLayoutProgressBar;
    @BindView(R.id.linearLayoutProgressContent)
    LinearLayout linearLayoutProgressContent;
    @BindView(R.id.linearLayoutNoNewsFound)
    LinearLayout linearLayoutNoNewsFound;
    @BindView(R.id.recyclerViewNews)
    RecyclerView recyclerViewNews;
    NewsDataRecyclerViewAdapter adapter;
    /**
     * The literal 1 is appended to the base URL as text.
     */
    private String feedUrl = ApiUrls.newsPushUrl + 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_facebook_feed,
                container, false);
        ButterKnife.bind(this, view);

        // The application context is kept for toasts and request parameters, and it stays valid
        // after the fragment's activity goes away.
        context = getActivity().getApplicationContext();

        // The request runs on every view creation, so each time the view is recreated the feed is
        // fetched again.
        fetchFeed();
        return view;
    }

    private void fetchFeed() {
        // A POST, so the parameters from the override below are sent in the request body.
        StringRequest feedRequest = new StringRequest(Request.Method.POST,
                feedUrl, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                parseResponse(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the progress bar is swapped for the content area before the toast, so
                // the spinner never stays up.
                linearLayoutProgressBar.setVisibility(View.GONE);
                linearLayoutProgressContent.setVisibility(View.VISIBLE);

                // Only NoConnectionError gets the connection message; timeouts, server errors and
                // all other Volley errors get the generic one.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context,
                            "Internet not found!",
                            Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(
                            context,
                            "Some error occurs in get data. Please try again.",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }) {

            // Device details sent with the request
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Both values are sent as form fields in the POST body.
                params.put("app_version", AppUtils.getAppVersion(context));
                params.put("device_unique_id", AppUtils.getAndroidId(context));
                return params;
            }
        };
        AppUtils.addRequestToQueue(feedRequest, context);
    }

    private void parseResponse(String feeds) {
        try {
            // The progress bar is hidden before parsing, so it is gone on every path, even when
            // parsing throws.
            linearLayoutProgressBar.setVisibility(View.GONE);
            linearLayoutProgressContent.setVisibility(View.VISIBLE);

            JSONObject jsonObject = new JSONObject(feeds);

            // A response without "status" shows nothing more and gives no toast.
            if (jsonObject.has("status")) {
                if (jsonObject.get("status").toString()
                        .equalsIgnoreCase("success")) {
                    // The same JSON text is parsed a second time with Gson, into the typed model.
                    NewsData newsData = new Gson().fromJson(feeds,
                            NewsData.class);

                    ArrayList<NewsItem> newsItemList = newsData.getNews();

                    // An empty list shows the no-news layout and hides the RecyclerView instead of
                    // showing an empty one.
                    if ( newsItemList.size() > 0 ) {

                        linearLayoutNoNewsFound.setVisibility(View.GONE);
                        recyclerViewNews.setVisibility(View.VISIBLE);
                        linearLayoutProgressContent.setVisibility(View.VISIBLE);
                        linearLayoutProgressBar.setVisibility(View.GONE);

                        displayNews(newsItemList);
                    } else {
                        linearLayoutNoNewsFound.setVisibility(View.VISIBLE);
                        recyclerViewNews.setVisibility(View.GONE);
                    }
                } else {
                    // If "message" is missing, get throws a JSONException, and the catch below
                    // shows the generic toast instead.
                    Toast.makeText(context,
                            jsonObject.get("message").toString(),
                            Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            Toast.makeText(context, "Some exceptions occur!",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each call creates a new adapter over the given list; a grid with a span count of 1 lays the
     * items out as a single column.
     */
    private void displayNews(ArrayList<NewsItem> newsItemList) {
        adapter = new NewsDataRecyclerViewAdapter(context, newsItemList, getActivity());
        GridLayoutManager grid = new GridLayoutManager(context, 1);

        recyclerViewNews.setLayoutManager(grid);

        recyclerViewNews.setItemAnimator(new DefaultItemAnimator());

        recyclerViewNews.setAdapter(adapter);
    }
}
