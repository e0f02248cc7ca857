/*
 * Bottom-anchored dialog with four level options and a confirm button. Each option click clears
 * all four highlights through initControl, highlights the tapped option and stores its level,
 * numbered 1 to 4 from ivLevelNo to ivLevelHigh. Confirm dismisses the dialog and then reports the
 * stored level to the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogLevelBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.pkwr.yowq.R;

public class LevelDialog extends BaseSmartDialog<DialogLevelBinding> implements View.OnClickListener {

    /**
     * Holds 0, the int default, until an option is tapped, so confirming without a choice reports
     * 0.
     */
    private int currentLevel;
    private OnLevelSelectListener listener;

    public interface OnLevelSelectListener {
        void onLevelSelected(int level);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLevelNo) {
            currentLevel = 1;
            // Clearing first leaves only the tapped option highlighted; tapping Low after Center,
            // for example, leaves only Low selected and currentLevel at 2.
            initControl();
            mDataBinding.ivLevelNo.setSelected(true);
        } else if (id == R.id.ivLevelLow) {
            currentLevel = 2;
            initControl();
            mDataBinding.ivLevelLow.setSelected(true);
        } else if (id == R.id.ivLevelCenter) {
            currentLevel = 3;
            initControl();
            mDataBinding.ivLevelCenter.setSelected(true);
        } else if (id == R.id.ivLevelHigh) {
            currentLevel = 4;
            initControl();
            mDataBinding.ivLevelHigh.setSelected(true);
        } else if (id == R.id.ivLevelConfirm) {
            // Dismissal happens before the callback, and the callback is skipped when no listener
            // was set.
            dismiss();
            if (listener != null) {
                listener.onLevelSelected(currentLevel);
            }
        }
    }

    // Clears the selection state of all level options
    private void initControl() {
        mDataBinding.ivLevelNo.setSelected(false);
        mDataBinding.ivLevelLow.setSelected(false);
        mDataBinding.ivLevelCenter.setSelected(false);
        mDataBinding.ivLevelHigh.setSelected(false);
    }

    public LevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.ivLevelNo.setOnClickListener(this);
        mDataBinding.ivLevelLow.setOnClickListener(this);
        mDataBinding.ivLevelCenter.setOnClickListener(this);
        mDataBinding.ivLevelHigh.setOnClickListener(this);
        mDataBinding.ivLevelConfirm.setOnClickListener(this);
    }

    public void setListener(OnLevelSelectListener listener) {
        this.listener = listener;
    }
}
