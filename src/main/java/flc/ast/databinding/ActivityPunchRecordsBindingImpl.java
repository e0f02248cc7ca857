/*
 * Data binding for the punch records layout, which pairs a week bar and calendar with a list and
 * title controls. mapBindings fills a ten-slot array, with the root in slot 0 and the nine ids of
 * viewIdMap in slots 1 to 9, and the private constructor passes them to
 * ActivityPunchRecordsBinding. The binding has no variables, so dirtyFlags alone tracks whether a
 * binding pass is pending.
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

/**
 * Binding with no variables; it only resolves views.
 */
public class ActivityPunchRecordsBindingImpl extends ActivityPunchRecordsBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot numbers follow this table, not the order the superclass constructor expects.
        viewIdMap.put(R.id.rlPunchRecordsTitle, 1);
        viewIdMap.put(R.id.ivPunchRecordsBack, 2);
        viewIdMap.put(R.id.weekBar, 3);
        viewIdMap.put(R.id.miui9Calendar, 4);
        viewIdMap.put(R.id.ivPunchRecordsFilter, 5);
        viewIdMap.put(R.id.tvPunchRecordsTitle, 6);
        viewIdMap.put(R.id.rvPunchRecords, 7);
        viewIdMap.put(R.id.ivPunchRecordsAdd, 8);
        viewIdMap.put(R.id.container, 9);
    }

    public ActivityPunchRecordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slot 0 for the root plus slots 1 to 9 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ActivityPunchRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are picked out of sequence:
        // slot 9, the container, goes first and slot 3, the week bar, goes last.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[9], (ImageView) bindings[8], (ImageView) bindings[2],
                (ImageView) bindings[5], (Miui9Calendar) bindings[4], (RelativeLayout) bindings[1],
                (RecyclerView) bindings[7], (TextView) bindings[6], (WeekBar) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        return false;
    }

    /**
     * With nothing to bind, a pass only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
