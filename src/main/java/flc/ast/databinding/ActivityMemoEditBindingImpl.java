/*
 * Builds the memo edit screen binding. viewIdMap assigns slots to the back button, the content and
 * remark inputs, the time, level and name text, the label button, an edit row, a container, and
 * the delete, save and confirm buttons. mapBindings fills a 13-slot array, and the constructor
 * casts each slot to its widget type and hands it to the parent. A dirty flag tracks whether a
 * rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

import yzmy.pkwr.yowq.R;

public class ActivityMemoEditBindingImpl extends ActivityMemoEditBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivMemoEditBack, 1);
        viewIdMap.put(R.id.etMemoEditContent, 2);
        viewIdMap.put(R.id.tvMemoEditTime, 3);
        viewIdMap.put(R.id.tvMemoEditLevel, 4);
        viewIdMap.put(R.id.etMemoEditRemark, 5);
        viewIdMap.put(R.id.ivMemoEditLabel, 6);
        viewIdMap.put(R.id.tvMemoEditName, 7);
        viewIdMap.put(R.id.container, 8);
        viewIdMap.put(R.id.llEdit, 9);
        viewIdMap.put(R.id.ivMemoEditDelete, 10);
        viewIdMap.put(R.id.ivMemoEditSave, 11);
        viewIdMap.put(R.id.ivMemoEditConfirm, 12);
    }

    public ActivityMemoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityMemoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout: for example, slot 2 must be a StkEditText
        // and slot 7 a StkTextView, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[8], (StkEditText) bindings[2], (EditText) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[6],
                (ImageView) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[4], (StkTextView) bindings[7],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already reports true
            // when the rebind is queued.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables or expressions exist, so a rebind only resets the flag to 0.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
