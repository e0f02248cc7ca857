/*
 * Builds the memo screen binding from an inflated root. It finds the views listed in viewIdMap,
 * hands them to ActivityMemoBinding, and tracks a dirty flag. No layout variables or observable
 * fields are bound, so a rebind only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;
import com.necer.view.WeekBar;

import yzmy.pkwr.yowq.R;

public class ActivityMemoBindingImpl extends ActivityMemoBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rlTitle, 1);
        viewIdMap.put(R.id.ivMemoBack, 2);
        viewIdMap.put(R.id.tvMemoTitle, 3);
        viewIdMap.put(R.id.ivMemoDetail, 4);
        viewIdMap.put(R.id.weekBar, 5);
        viewIdMap.put(R.id.miui9Calendar, 6);
        viewIdMap.put(R.id.container, 7);
        viewIdMap.put(R.id.tvMemoTips, 8);
        viewIdMap.put(R.id.rvMemo, 9);
        viewIdMap.put(R.id.ivMemoAdd, 10);
    }

    public ActivityMemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivityMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in viewIdMap and passed in the parent constructor's
        // parameter order. For example, slot 7 (the container) comes first and slot 10 (the add
        // button) second.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (ImageView) bindings[10], (ImageView) bindings[2],
                (ImageView) bindings[4], (Miui9Calendar) bindings[6], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[3], (WeekBar) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last step of construction, after
        // the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 means a full rebind is pending; hasPendingBindings reports true until
            // executeBindings resets the flag to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clearing the flag is the whole rebind, since no variables feed any view.
            dirtyFlags = 0L;
        }
    }
}
