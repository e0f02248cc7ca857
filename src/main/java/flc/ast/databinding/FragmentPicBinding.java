/*
 * Abstract holder for five views of one layout, all non-null and fixed once built. A subclass
 * resolves the views and passes them in; the constructor forwards object, view and localFieldCount
 * to ViewDataBinding and keeps each reference.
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
 * Views of the pictures page.
 */
public abstract class FragmentPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivPicSelectAll;
    @NonNull
    public final RelativeLayout rlPic;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final TextView tvPicCount;

    /**
     * Parameters are matched by position. ivNoData comes before ivPicSelectAll here, unlike the
     * mail-list binding, so callers must follow this order.
     */
    public FragmentPicBinding(Object object, View view, int localFieldCount, ImageView ivNoData,
            ImageView ivPicSelectAll, RelativeLayout rlPic, RecyclerView rvPic, TextView tvPicCount) {
        super(object, view, localFieldCount);
        this.ivNoData = ivNoData;
        this.ivPicSelectAll = ivPicSelectAll;
        this.rlPic = rlPic;
        this.rvPic = rvPic;
        this.tvPicCount = tvPicCount;
    }
}
