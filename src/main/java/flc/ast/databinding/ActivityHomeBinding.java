/*
 * Abstract holder of the start screen's three views; the implementation resolves them and passes
 * them to this constructor, which stores each one unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the start screen: the transfer page and the two entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvHomeMemo;
    @NonNull
    public final TextView tvHomePunch;

    /**
     * Argument order is fixed: container, memo entry, punch entry; swapping the two TextViews
     * would compile yet wire the wrong entry.
     */
    public ActivityHomeBinding(Object object, View view, int localFieldCount, FrameLayout flContainer,
            TextView tvHomeMemo, TextView tvHomePunch) {
        super(object, view, localFieldCount);
        this.flContainer = flContainer;
        this.tvHomeMemo = tvHomeMemo;
        this.tvHomePunch = tvHomePunch;
    }
}
