/*
 * Data binding for the level dialog: mapBindings fills a six-slot array with the root in slot 0
 * and the five icons in slots 1 to 5, and the private constructor passes them to
 * DialogLevelBinding. No variables are bound, so dirtyFlags alone records whether a pass is
 * pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import yzmy.pkwr.yowq.R;

/**
 * Binding with no variables; it only resolves views.
 */
public class DialogLevelBindingImpl extends DialogLevelBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots 1 to 5 run no, low, center, high, confirm.
        viewIdMap.put(R.id.ivLevelNo, 1);
        viewIdMap.put(R.id.ivLevelLow, 2);
        viewIdMap.put(R.id.ivLevelCenter, 3);
        viewIdMap.put(R.id.ivLevelHigh, 4);
        viewIdMap.put(R.id.ivLevelConfirm, 5);
    }

    public DialogLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private DialogLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to the superclass parameters: 3 center, 5 confirm, 4 high, 2 low, 1
        // no. All five are ImageViews, so a wrong index would not fail a cast.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4],
                (ImageView) bindings[2], (ImageView) bindings[1]);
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

    /**
     * Stores nothing and returns true for any id.
     */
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
