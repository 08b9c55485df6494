/*
 * Binds the four view fields of a news-row holder to the views with matching IDs in the row, and
 * releases them on unbind. The constructor fills the row container, the heading, the date-time and
 * the description fields by ID lookup and type check. The unbind method nulls them and can succeed
 * only once.
 */
package com.welsavio.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class NewsDataRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private NewsDataRecyclerViewAdapter.MyViewHolder target;

    public NewsDataRecyclerViewAdapter$MyViewHolder_ViewBinding(NewsDataRecyclerViewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The row layout must contain every one of these IDs with the stated widget type.
        // Otherwise binding throws, and the quoted field name appears in the error.
        target.linearLayoutOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        target.textViewNewsHeading = Utils.findRequiredViewAsType(source, R.id.textViewNewsHeading, "field 'textViewNewsHeading'", TextView.class);
        target.textViewNewsDateTime = Utils.findRequiredViewAsType(source, R.id.textViewNewsDateTime, "field 'textViewNewsDateTime'",
                TextView.class);
        target.textViewNewsDescription = Utils.findRequiredViewAsType(source, R.id.textViewNewsDescription, "field 'textViewNewsDescription'",
                TextView.class);
    }

    @Override
    public void unbind() {
        NewsDataRecyclerViewAdapter.MyViewHolder target = this.target;
        // After the first unbind the stored holder is null, so a second call stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutOuter = null;
        target.textViewNewsHeading = null;
        target.textViewNewsDateTime = null;
        target.textViewNewsDescription = null;
    }
}
