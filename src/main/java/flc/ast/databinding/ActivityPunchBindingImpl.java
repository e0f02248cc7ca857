/*
 * Builds the punch editing screen binding. viewIdMap assigns slots to the back button, the title,
 * the content input, the start time, end time and level text, the edit row, a container, and the
 * delete, save and confirm buttons. mapBindings fills a 12-slot array, and the constructor casts
 * the slots to their widget types and passes them to ActivityPunchBinding. A dirty flag tracks
 * pending rebinds.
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

import yzmy.pkwr.yowq.R;

public class ActivityPunchBindingImpl extends ActivityPunchBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivPunchBack, 1);
        viewIdMap.put(R.id.tvPunchTitle, 2);
        viewIdMap.put(R.id.etPunchContent, 3);
        viewIdMap.put(R.id.tvPunchStartTime, 4);
        viewIdMap.put(R.id.tvPunchEndTime, 5);
        viewIdMap.put(R.id.tvPunchLevel, 6);
        viewIdMap.put(R.id.container, 7);
        viewIdMap.put(R.id.llEdit, 8);
        viewIdMap.put(R.id.ivPunchDelete, 9);
        viewIdMap.put(R.id.ivPunchSave, 10);
        viewIdMap.put(R.id.ivPunchConfirm, 11);
    }

    public ActivityPunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivityPunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container (slot 7) first and ends with end time (5), level (6),
        // start time (4) and title (2). The casts therefore do not follow slot order, and changing
        // that order would put views into the wrong fields.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (EditText) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[8],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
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
        synchronized (this) {
            // A rebind only resets the flag to 0, since no variables feed any view.
            dirtyFlags = 0L;
        }
    }
}
