/*
 * Shows a fixed Facebook page inside an embedded WebView and hides a "no page found" layout when
 * loading finishes. onCreateView inflates the layout, looks up both views by id and calls
 * loadPage. loadPage starts the load, then sets the client and turns on JavaScript.
 */
package com.welsavio.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.welsavio.R;

public class FragmentFacebookPage extends Fragment {

    WebView webView;
    LinearLayout noPageLayout;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_facebook_page,
                container, false);

        ButterKnife.bind(this, view);
        context = getActivity().getApplicationContext();

        // These views are looked up by hand because no field here carries a @BindView annotation.
        noPageLayout = view
                .findViewById(R.id.linearLayoutNoPageFound);
        webView = view.findViewById(R.id.webView);

        loadPage();

        return view;
    }

    private void loadPage() {

        String url = "https://www.facebook.com/examplecollege/";

        webView.loadUrl(url);
        webView.setWebViewClient(new FacebookPageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private class FacebookPageWebViewClient extends WebViewClient {

        // Keep links inside this WebView
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets this WebView load the link itself, rather than handing it to
            // another app.
            return false;
        }

        // Hide the "no page found" layout once the page has loaded
        @Override
        public void onPageFinished(WebView view, String url) {
            // Nothing ever shows the layout again, so once the first page finishes it stays hidden
            // for this view.
            noPageLayout.setVisibility(View.GONE);
        }

        // HTTP errors are ignored
        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request, WebResourceResponse errorResponse) {
        }
    }
}
