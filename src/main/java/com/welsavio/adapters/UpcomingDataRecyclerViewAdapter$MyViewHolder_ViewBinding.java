/*
 * Holds the view lookups for an UpcomingDataRecyclerViewAdapter.MyViewHolder in ButterKnife's
 * binding form. The constructor finds four views in the row by id, casts each one to its field
 * type and stores it on the holder. unbind later clears those fields. It works as a pair: bind
 * once, then unbind at most once.
 */
package com.welsavio.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class UpcomingDataRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UpcomingDataRecyclerViewAdapter.MyViewHolder target;

  public UpcomingDataRecyclerViewAdapter$MyViewHolder_ViewBinding(UpcomingDataRecyclerViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout that lacks one of these ids fails here, while the row is being
    // created.
    target.linearLayoutOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
    target.textViewNewsHeading = Utils.findRequiredViewAsType(source, R.id.textViewNewsHeading, "field 'textViewNewsHeading'", TextView.class);
    target.textViewNewsDateTime = Utils.findRequiredViewAsType(source, R.id.textViewNewsDateTime, "field 'textViewNewsDateTime'", TextView.class);
    target.textViewNewsDescription = Utils.findRequiredViewAsType(source, R.id.textViewNewsDescription, "field 'textViewNewsDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingDataRecyclerViewAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutOuter = null;
    target.textViewNewsHeading = null;
    target.textViewNewsDateTime = null;
    target.textViewNewsDescription = null;
  }
}
