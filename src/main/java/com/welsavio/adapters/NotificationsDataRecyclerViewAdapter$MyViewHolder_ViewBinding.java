/*
 * Binds a shared list-row layout to a notifications holder. The holder gets the row container, the
 * heading, two text views and a download icon. The field names do not match the view IDs:
 * textViewDateTime is bound to textViewText2 and textViewDescription to textViewText3. The unbind
 * method nulls every field and throws if it is called again.
 */
package com.welsavio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class NotificationsDataRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private NotificationsDataRecyclerViewAdapter.MyViewHolder target;

    public NotificationsDataRecyclerViewAdapter$MyViewHolder_ViewBinding(NotificationsDataRecyclerViewAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.linearLayoutOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
        // This field is looked up by the textViewText2 ID, not by an ID named after the field, so
        // a layout edit must keep that ID.
        target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.textViewText2, "field 'textViewDateTime'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewText3, "field 'textViewDescription'", TextView.class);
        target.imageViewDownloads = Utils.findRequiredViewAsType(source, R.id.imageViewDownloads, "field 'imageViewDownloads'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        NotificationsDataRecyclerViewAdapter.MyViewHolder target = this.target;
        // Because the first unbind has already nulled the stored target, any repeated unbind fails
        // at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutOuter = null;
        target.textViewHeading = null;
        target.textViewDateTime = null;
        target.textViewDescription = null;
        target.imageViewDownloads = null;
    }
}
