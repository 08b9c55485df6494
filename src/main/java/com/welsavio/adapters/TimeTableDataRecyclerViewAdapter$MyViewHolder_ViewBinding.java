/*
 * Binds the shared list-row layout to a time-table holder. It finds the row container, the
 * heading, two text views and a download icon by ID. As in the notifications binding,
 * textViewDateTime uses the textViewText2 ID and textViewDescription uses textViewText3. The
 * unbind method nulls every field and can be called only once.
 */
package com.welsavio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class TimeTableDataRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private TimeTableDataRecyclerViewAdapter.MyViewHolder target;

    public TimeTableDataRecyclerViewAdapter$MyViewHolder_ViewBinding(TimeTableDataRecyclerViewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // If any ID is missing from the inflated row, or belongs to another widget type, binding
        // fails and the quoted field name appears in the error.
        target.linearLayoutOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
        target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.textViewText2, "field 'textViewDateTime'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewText3, "field 'textViewDescription'", TextView.class);
        target.imageViewDownloads = Utils.findRequiredViewAsType(source, R.id.imageViewDownloads, "field 'imageViewDownloads'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        TimeTableDataRecyclerViewAdapter.MyViewHolder target = this.target;
        // The holder reference is cleared on the first unbind, so this check rejects any further
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutOuter = null;
        target.textViewHeading = null;
        target.textViewDateTime = null;
        target.textViewDescription = null;
        target.imageViewDownloads = null;
    }
}
