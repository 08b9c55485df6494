/*
 * Turns two layouts bound with Butter Knife into links. Tapping either one starts WebViewActivity
 * with a "url" extra and a "title" extra. onCreateView binds the views before calling the two
 * setup methods, because the listeners are set on the bound fields. Without the bind, both setup
 * calls would dereference null fields.
 */
package com.welsavio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsavio.R;
import com.welsavio.activities.WebViewActivity;

public class FragmentSocialMediaFollow extends Fragment {

    @BindView(R.id.linearLayoutFacebook)
    LinearLayout linearLayoutFacebook;
    @BindView(R.id.linearLayoutTwitter)
    LinearLayout linearLayoutTwitter;

    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_social_media_follow,
                container, false);

        ButterKnife.bind(this, view);
        context = getActivity().getApplicationContext();

        setupFacebookClick();
        setupTwitterClick();
        return view;
    }

    /**
     * The two handlers differ only in the URL and title they put into the intent.
     */
    private void setupTwitterClick() {
        linearLayoutTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with the hosting activity and started through the fragment,
                // not through the stored application context.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://twitter.com/examplecollege/");
                intent.putExtra("title", "Twitter");
                startActivity(intent);
            }
        });
    }

    private void setupFacebookClick() {
        linearLayoutFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same extra keys as the Twitter handler, so WebViewActivity reads both the
                // same way.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "https://www.facebook.com/examplecollege/");
                intent.putExtra("title", "Facebook");
                startActivity(intent);
            }
        });
    }
}
