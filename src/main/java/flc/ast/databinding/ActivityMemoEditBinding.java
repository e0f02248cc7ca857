/*
 * Abstract holder of the memo edit screen's twelve views; a subclass resolves them from the layout
 * and passes them to the constructor, which stores each in the field of the same name. The fields
 * are final, so the set of views stays fixed for the binding's life.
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

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Views of the memo edit screen.
 */
public abstract class ActivityMemoEditBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    /**
     * A framework StkEditText, unlike the remark field, which is a plain EditText.
     */
    @NonNull
    public final StkEditText etMemoEditContent;
    @NonNull
    public final EditText etMemoEditRemark;
    @NonNull
    public final ImageView ivMemoEditBack;
    @NonNull
    public final ImageView ivMemoEditConfirm;
    @NonNull
    public final ImageView ivMemoEditDelete;
    @NonNull
    public final ImageView ivMemoEditLabel;
    @NonNull
    public final ImageView ivMemoEditSave;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final TextView tvMemoEditLevel;
    /**
     * StkTextView from the same framework, while the level and time labels are plain TextViews.
     */
    @NonNull
    public final StkTextView tvMemoEditName;
    @NonNull
    public final TextView tvMemoEditTime;

    /**
     * Twelve views in a fixed order after the three base arguments; a subclass must match it,
     * since several neighbours share a type (five ImageViews in a row) and a swap would still
     * compile.
     */
    public ActivityMemoEditBinding(Object object, View view, int localFieldCount, RelativeLayout container,
            StkEditText etMemoEditContent, EditText etMemoEditRemark, ImageView ivMemoEditBack,
            ImageView ivMemoEditConfirm, ImageView ivMemoEditDelete, ImageView ivMemoEditLabel,
            ImageView ivMemoEditSave, LinearLayout llEdit, TextView tvMemoEditLevel, StkTextView tvMemoEditName,
            TextView tvMemoEditTime) {
        super(object, view, localFieldCount);
        this.container = container;
        this.etMemoEditContent = etMemoEditContent;
        this.etMemoEditRemark = etMemoEditRemark;
        this.ivMemoEditBack = ivMemoEditBack;
        this.ivMemoEditConfirm = ivMemoEditConfirm;
        this.ivMemoEditDelete = ivMemoEditDelete;
        this.ivMemoEditLabel = ivMemoEditLabel;
        this.ivMemoEditSave = ivMemoEditSave;
        this.llEdit = llEdit;
        this.tvMemoEditLevel = tvMemoEditLevel;
        this.tvMemoEditName = tvMemoEditName;
        this.tvMemoEditTime = tvMemoEditTime;
    }
}
