/*
 * Holds the views of the memo details screen: the container, the back button and the details list.
 * The binding component, root and observed field count go up to ViewDataBinding, and each view is
 * kept in a final field for direct access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivMemoDetailsBack;

    @NonNull
    public final RecyclerView rvMemoDetails;

    public ActivityMemoDetailsBinding(Object object, View view, int localFieldCount, RelativeLayout container, ImageView ivMemoDetailsBack, RecyclerView rvMemoDetails) {
        super(object, view, localFieldCount);
        this.container = container;
        this.ivMemoDetailsBack = ivMemoDetailsBack;

        this.rvMemoDetails = rvMemoDetails;
    }
}
