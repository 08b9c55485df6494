/*
 * Butter Knife view binding for FragmentSocialMediaFollow. The constructor assigns the two
 * required layouts to the fragment's fields, failing if either id is absent. unbind clears the
 * fields and works only once.
 */
package com.welsavio.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class FragmentSocialMediaFollow_ViewBinding implements Unbinder {
  private FragmentSocialMediaFollow target;

  public FragmentSocialMediaFollow_ViewBinding(FragmentSocialMediaFollow target, View source) {
    this.target = target;

    target.linearLayoutFacebook = Utils.findRequiredViewAsType(source, R.id.linearLayoutFacebook, "field 'linearLayoutFacebook'", LinearLayout.class);
    target.linearLayoutTwitter = Utils.findRequiredViewAsType(source, R.id.linearLayoutTwitter, "field 'linearLayoutTwitter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSocialMediaFollow target = this.target;
    // The first unbind sets target to null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutFacebook = null;
    target.linearLayoutTwitter = null;
  }
}
