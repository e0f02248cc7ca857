/*
 * Abstract holder of the punch dialog, whose only bound view is its confirm icon.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the punch dialog.
 */
public abstract class DialogPunchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPunchConfirm;

    /**
     * Stores the icon that the implementation passes from slot 1.
     */
    public DialogPunchBinding(Object object, View view, int localFieldCount, ImageView ivPunchConfirm) {
        super(object, view, localFieldCount);
        this.ivPunchConfirm = ivPunchConfirm;
    }
}
