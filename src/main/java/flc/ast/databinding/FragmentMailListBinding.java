/*
 * Abstract holder for five views of one layout, all non-null and fixed once built. A subclass
 * finds the views and passes them to the constructor, which hands object, view and localFieldCount
 * to ViewDataBinding before storing each reference.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the contacts page.
 */
public abstract class FragmentMailListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMailListSelectAll;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final RelativeLayout rlMailList;
    @NonNull
    public final RecyclerView rvMailList;
    @NonNull
    public final TextView tvMailListCount;

    /**
     * Arguments are matched by position, so a caller must pass the two ImageViews in this exact
     * order. Swapping them still compiles but binds ivMailListSelectAll to the wrong view.
     */
    public FragmentMailListBinding(Object object, View view, int localFieldCount, ImageView ivMailListSelectAll,
            ImageView ivNoData, RelativeLayout rlMailList, RecyclerView rvMailList, TextView tvMailListCount) {
        super(object, view, localFieldCount);
        this.ivMailListSelectAll = ivMailListSelectAll;
        this.ivNoData = ivNoData;
        this.rlMailList = rlMailList;
        this.rvMailList = rvMailList;
        this.tvMailListCount = tvMailListCount;
    }
}
