/*
 * Abstract holder of the level dialog's four option icons and its confirm icon, all stored as
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the level dialog: four options and a confirm icon.
 */
public abstract class DialogLevelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLevelCenter;
    @NonNull
    public final ImageView ivLevelConfirm;
    @NonNull
    public final ImageView ivLevelHigh;
    @NonNull
    public final ImageView ivLevelLow;
    @NonNull
    public final ImageView ivLevelNo;

    /**
     * Five ImageViews in a row: center, confirm, high, low, no; the implementation supplies slots
     * 3, 5, 4, 2 and 1 in that order, and a swap would compile silently.
     */
    public DialogLevelBinding(Object object, View view, int localFieldCount, ImageView ivLevelCenter,
            ImageView ivLevelConfirm, ImageView ivLevelHigh, ImageView ivLevelLow, ImageView ivLevelNo) {
        super(object, view, localFieldCount);
        this.ivLevelCenter = ivLevelCenter;
        this.ivLevelConfirm = ivLevelConfirm;
        this.ivLevelHigh = ivLevelHigh;
        this.ivLevelLow = ivLevelLow;
        this.ivLevelNo = ivLevelNo;
    }
}
