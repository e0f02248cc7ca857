/*
 * Data binding for the home layout: mapBindings walks the view tree, putting the root in slot 0
 * and each id listed in viewIdMap in its own slot, and the private constructor hands those slots
 * to ActivityHomeBinding. With no variables, the only work left is tracking dirtyFlags between
 * invalidateAll and executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.pkwr.yowq.R;

/**
 * Binding with no variables; it only resolves views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, then invalidateAll in the constructor sets 1, so hasPendingBindings is true
     * until executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slot numbers must stay below the array size of 4 passed to mapBindings; slot 0 holds the
        // root.
        viewIdMap.put(R.id.flContainer, 1);
        viewIdMap.put(R.id.tvHomeMemo, 2);
        viewIdMap.put(R.id.tvHomePunch, 3);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes flContainer, 2 tvHomeMemo and 3 tvHomePunch, matching the table above.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
