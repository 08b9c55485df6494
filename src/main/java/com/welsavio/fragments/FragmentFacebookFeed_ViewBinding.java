/*
 * Butter Knife view binding for FragmentFacebookFeed. The constructor finds the four annotated
 * views in the inflated layout and assigns them to the fragment's fields. unbind clears them again
 * and may be called only once.
 */
package com.welsavio.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class FragmentFacebookFeed_ViewBinding implements Unbinder {
  private FragmentFacebookFeed target;

  public FragmentFacebookFeed_ViewBinding(FragmentFacebookFeed target, View source) {
    this.target = target;

    // If an id is missing from the layout or its view has another type, this throws, and the
    // message names the field.
    target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
    target.linearLayoutProgressContent = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressContent, "field 'linearLayoutProgressContent'", LinearLayout.class);
    target.linearLayoutNoNewsFound = Utils.findRequiredViewAsType(source, R.id.linearLayoutNoNewsFound, "field 'linearLayoutNoNewsFound'", LinearLayout.class);
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerViewNews, "field 'recyclerViewNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentFacebookFeed target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutProgressBar = null;
    target.linearLayoutProgressContent = null;
    target.linearLayoutNoNewsFound = null;
    target.recyclerViewNews = null;
  }
}
