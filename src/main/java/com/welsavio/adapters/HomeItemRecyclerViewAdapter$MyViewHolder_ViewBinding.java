/*
 * Binds the three view fields of a home-list row holder to the views with matching IDs inside the
 * row, and clears them again on unbind. The constructor does the binding. Only one unbind is
 * allowed, because the first call drops the holder reference and any later call then throws.
 */
package com.welsavio.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welsavio.R;

public class HomeItemRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private HomeItemRecyclerViewAdapter.MyViewHolder target;

    public HomeItemRecyclerViewAdapter$MyViewHolder_ViewBinding(HomeItemRecyclerViewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the row view by ID and casts the result to the given class. The
        // quoted text names the field in the error that is raised when the view is absent or has
        // another type.
        target.linearLayoutOuter = Utils.findRequiredViewAsType(source, R.id.linearLayoutOuter, "field 'linearLayoutOuter'", LinearLayout.class);
        target.imageViewHomeItemIcon = Utils.findRequiredViewAsType(source, R.id.imageViewHomeItemIcon, "field 'imageViewHomeItemIcon'",
                ImageView.class);
        target.textViewHomeItemName = Utils.findRequiredViewAsType(source, R.id.textViewHomeItemName, "field 'textViewHomeItemName'",
                TextView.class);
    }

    @Override
    public void unbind() {
        HomeItemRecyclerViewAdapter.MyViewHolder target = this.target;
        // The reference is nulled before the fields are cleared. A repeated unbind therefore fails
        // at the check above rather than writing to a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutOuter = null;
        target.imageViewHomeItemIcon = null;
        target.textViewHomeItemName = null;
    }
}
