/*
 * Data binding for the file picker layout: mapBindings fills a five-slot array with the root in
 * slot 0 and the four ids of viewIdMap after it, and the private constructor casts and forwards
 * them to ActivitySelectFileBinding. No variables exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set and test dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import yzmy.pkwr.yowq.R;

/**
 * Binding with no variables; it only resolves views.
 */
public class ActivitySelectFileBindingImpl extends ActivitySelectFileBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 until the constructor's invalidateAll sets 1; any non-zero value reports pending
     * bindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivSelectFileBack, 1);
        viewIdMap.put(R.id.tabSelectFile, 2);
        viewIdMap.put(R.id.vpSelectFile, 3);
        viewIdMap.put(R.id.tvSelectFileConfirm, 4);
    }

    public ActivitySelectFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivitySelectFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the send TextView) comes before slot 3 (the ViewPager) to match the superclass
        // parameter order; a cast fails at runtime if a slot holds another view type.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[2], (TextView) bindings[4],
                (ViewPager) bindings[3]);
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
