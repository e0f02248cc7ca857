/*
 * Declares the view references for the memo screen layout: a calendar, a memo list, tip and title
 * text, back, detail and add buttons, and a container. A subclass supplies the already inflated
 * views to the constructor, which stores them in final fields. Activity code can then reach each
 * view directly, without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;
import com.necer.view.WeekBar;

public abstract class ActivityMemoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivMemoAdd;
    @NonNull
    public final ImageView ivMemoBack;
    @NonNull
    public final ImageView ivMemoDetail;

    @NonNull
    public final Miui9Calendar miui9Calendar;

    @NonNull
    public final RecyclerView rvMemo;

    @NonNull
    public final TextView tvMemoTips;
    @NonNull
    public final TextView tvMemoTitle;

    public ActivityMemoBinding(Object object, View view, int localFieldCount, RelativeLayout container, ImageView ivMemoAdd, ImageView ivMemoBack, ImageView ivMemoDetail, Miui9Calendar miui9Calendar,
                               RelativeLayout rlTitle, RecyclerView rvMemo, TextView tvMemoTips, TextView tvMemoTitle, WeekBar weekBar) {
        // The base ViewDataBinding receives the binding component, the root view and the count of
        // observed fields before any view field is assigned.
        super(object, view, localFieldCount);
        this.container = container;
        this.ivMemoAdd = ivMemoAdd;
        this.ivMemoBack = ivMemoBack;
        this.ivMemoDetail = ivMemoDetail;

        this.miui9Calendar = miui9Calendar;

        this.rvMemo = rvMemo;

        this.tvMemoTips = tvMemoTips;
        this.tvMemoTitle = tvMemoTitle;
    }
}
