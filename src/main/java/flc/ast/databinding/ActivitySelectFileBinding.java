/*
 * Abstract holder of the file picker's four views, stored as final fields by the constructor in
 * its parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the file picker: tabs, pages and the send button.
 */
public abstract class ActivitySelectFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectFileBack;
    @NonNull
    public final TabLayout tabSelectFile;
    @NonNull
    public final TextView tvSelectFileConfirm;
    @NonNull
    public final ViewPager vpSelectFile;

    /**
     * Order after the base arguments: back icon, tabs, send button, pager; the implementation
     * reads them from slots 1, 2, 4 and 3, so this order differs from the slot numbers.
     */
    public ActivitySelectFileBinding(Object object, View view, int localFieldCount, ImageView ivSelectFileBack,
            TabLayout tabSelectFile, TextView tvSelectFileConfirm, ViewPager vpSelectFile) {
        super(object, view, localFieldCount);
        this.ivSelectFileBack = ivSelectFileBack;
        this.tabSelectFile = tabSelectFile;
        this.tvSelectFileConfirm = tvSelectFileConfirm;
        this.vpSelectFile = vpSelectFile;
    }
}
