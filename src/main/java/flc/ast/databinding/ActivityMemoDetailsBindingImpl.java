/*
 * Creates the memo details binding. mapBindings fills a four-slot array from the root using
 * viewIdMap, and the constructor casts slots 1 to 3 into the parent's view fields. invalidateAll
 * sets a dirty flag, and executeBindings clears it because there are no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import yzmy.pkwr.yowq.R;

public class ActivityMemoDetailsBindingImpl extends ActivityMemoDetailsBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivMemoDetailsBack, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.rvMemoDetails, 3);
    }

    public ActivityMemoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityMemoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container (slot 2), then the back button (slot 1), then the list
        // (slot 3), so the slot numbers are not in ascending order here.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings already reports true when
        // the rebind is queued.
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

    @Override
    public void executeBindings() {
        // Clearing the flag is all a rebind does, since no variables feed any view.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
