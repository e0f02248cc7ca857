/*
 * Abstract holder of the label dialog's confirm icon and list, stored as final fields in
 * constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the label dialog.
 */
public abstract class DialogLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLabelConfirm;
    @NonNull
    public final RecyclerView rvLabelList;

    /**
     * The confirm icon comes before the list; the implementation passes them from slots 1 and 2.
     */
    public DialogLabelBinding(Object object, View view, int localFieldCount, ImageView ivLabelConfirm,
            RecyclerView rvLabelList) {
        super(object, view, localFieldCount);
        this.ivLabelConfirm = ivLabelConfirm;
        this.rvLabelList = rvLabelList;
    }
}
