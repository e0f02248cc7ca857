/*
 * Abstract holder of the punch edit screen's eleven views; the constructor stores each argument in
 * the field of the same name without checks, and the final fields keep them fixed for the
 * binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the punch edit screen.
 */
public abstract class ActivityPunchBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    /**
     * The only text input in this binding.
     */
    @NonNull
    public final EditText etPunchContent;
    @NonNull
    public final ImageView ivPunchBack;
    @NonNull
    public final ImageView ivPunchConfirm;
    @NonNull
    public final ImageView ivPunchDelete;
    @NonNull
    public final ImageView ivPunchSave;
    @NonNull
    public final LinearLayout llEdit;
    /**
     * Start and end times each sit in their own TextView; the binding itself holds no time value.
     */
    @NonNull
    public final TextView tvPunchEndTime;
    @NonNull
    public final TextView tvPunchLevel;
    @NonNull
    public final TextView tvPunchStartTime;
    @NonNull
    public final TextView tvPunchTitle;

    /**
     * Eleven views in a fixed order after the base arguments; four ImageViews and, later, four
     * TextViews sit side by side, so a wrong order would still compile.
     */
    public ActivityPunchBinding(Object object, View view, int localFieldCount, RelativeLayout container,
            EditText etPunchContent, ImageView ivPunchBack, ImageView ivPunchConfirm, ImageView ivPunchDelete,
            ImageView ivPunchSave, LinearLayout llEdit, TextView tvPunchEndTime, TextView tvPunchLevel,
            TextView tvPunchStartTime, TextView tvPunchTitle) {
        super(object, view, localFieldCount);
        this.container = container;
        this.etPunchContent = etPunchContent;
        this.ivPunchBack = ivPunchBack;
        this.ivPunchConfirm = ivPunchConfirm;
        this.ivPunchDelete = ivPunchDelete;
        this.ivPunchSave = ivPunchSave;
        this.llEdit = llEdit;
        this.tvPunchEndTime = tvPunchEndTime;
        this.tvPunchLevel = tvPunchLevel;
        this.tvPunchStartTime = tvPunchStartTime;
        this.tvPunchTitle = tvPunchTitle;
    }
}
