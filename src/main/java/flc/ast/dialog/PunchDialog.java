/*
 * Confirmation dialog with a single button: tapping it dismisses the dialog and then calls the
 * listener's onConfirm if one was set. Unlike the other dialogs it does not override getGravity,
 * so the base class decides where it sits.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPunchBinding;

import stark.common.basic.base.BaseSmartDialog;

import yzmy.pkwr.yowq.R;

public class PunchDialog extends BaseSmartDialog<DialogPunchBinding> implements View.OnClickListener {

    private OnPunchConfirmListener listener;

    public interface OnPunchConfirmListener {
        void onConfirm();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.ivPunchConfirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public PunchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_punch;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.ivPunchConfirm.setOnClickListener(this);
    }

    public void setListener(OnPunchConfirmListener listener) {
        this.listener = listener;
    }
}
