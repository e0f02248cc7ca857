/*
 * Declares the views of the punch records screen: a container, add, back and filter buttons, a
 * calendar with its week bar, a records list and a title. A subclass passes in the inflated views,
 * and the constructor keeps each one in a final field for direct access from activity code.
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

public abstract class ActivityPunchRecordsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivPunchRecordsAdd;
    @NonNull
    public final ImageView ivPunchRecordsBack;
    @NonNull
    public final ImageView ivPunchRecordsFilter;

    @NonNull
    public final Miui9Calendar miui9Calendar;

    @NonNull
    public final RecyclerView rvPunchRecords;

    @NonNull
    public final TextView tvPunchRecordsTitle;

    @NonNull
    public final WeekBar weekBar;

    public ActivityPunchRecordsBinding(Object object, View view, int localFieldCount, RelativeLayout container, ImageView ivPunchRecordsAdd, ImageView ivPunchRecordsBack, ImageView ivPunchRecordsFilter,
                                       Miui9Calendar miui9Calendar, RelativeLayout rlPunchRecordsTitle, RecyclerView rvPunchRecords, TextView tvPunchRecordsTitle, WeekBar weekBar) {
        // The base class receives the binding component, the root and the observed field count
        // first. Because every view field is final, each must be assigned exactly once in this
        // constructor.
        super(object, view, localFieldCount);
        this.container = container;
        this.ivPunchRecordsAdd = ivPunchRecordsAdd;
        this.ivPunchRecordsBack = ivPunchRecordsBack;
        this.ivPunchRecordsFilter = ivPunchRecordsFilter;
        this.miui9Calendar = miui9Calendar;

        this.rvPunchRecords = rvPunchRecords;

        this.tvPunchRecordsTitle = tvPunchRecordsTitle;
        this.weekBar = weekBar;
    }
}
