// Stand-in for the data-binding runtime (not served): base of generated bindings, maps views by id.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Fills slots by id only, ignoring the includes and binding tags that the real method also
     * uses.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) mapChildren((ViewGroup) root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray ids) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = ids == null || child.getId() == View.NO_ID ? -1 : ids.get(child.getId(), -1);
            if (slot > 0 && slot < bindings.length && bindings[slot] == null) bindings[slot] = child;
            if (child instanceof ViewGroup) mapChildren((ViewGroup) child, bindings, ids);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * Binds at once, whereas the real class posts the rebind to the next frame.
     */
    protected void requestRebind() {
        if (hasPendingBindings()) executeBindings();
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object variable);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();
}
