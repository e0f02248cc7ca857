/*
 * Bottom-anchored dialog that lists six label names from the labelName string array and lets the
 * user pick one. initView builds the list. A tap on a row moves the single selection flag there
 * and records the row's text in resultName. The confirm button dismisses the dialog and passes
 * that text to the listener given to setListener. If no row is tapped before confirming, the
 * listener receives an empty string.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.LabelAdapter;
import flc.ast.bean.LabelBean;
import flc.ast.databinding.DialogLabelBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import yzmy.pkwr.yowq.R;

public class LabelDialog extends BaseSmartDialog<DialogLabelBinding> implements OnItemClickListener, View.OnClickListener {

    private OnLabelConfirmListener listener;

    private LabelAdapter mLabelAdapter;
    private List<LabelBean> mLabelBeanList;
    private String resultName;

    /**
     * Index of the row last marked selected. It starts at 0 so the first tap has a valid row to
     * clear, even though no row is flagged at first.
     */
    private int selectedPos;

    public interface OnLabelConfirmListener {
        void onLabelConfirm(String labelName);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing the old row before flagging the new one keeps at most one row selected. Tapping
        // the row that is already selected clears it and then sets it again, so it stays selected.
        mLabelAdapter.getItem(selectedPos).setSelected(false);
        mLabelAdapter.getItem(position).setSelected(true);
        mLabelAdapter.notifyDataSetChanged();
        selectedPos = position;
        resultName = mLabelAdapter.getItem(position).getLabelString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLabelConfirm) {
            dismiss();
            if (listener != null) {
                listener.onLabelConfirm(resultName);
            }
        }
    }

    public LabelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_label;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View dialogView) {
        mLabelBeanList = new ArrayList<>();
        selectedPos = 0;
        resultName = "";
        mDataBinding.ivLabelConfirm.setOnClickListener(this);
        mDataBinding.rvLabelList.setLayoutManager(new LinearLayoutManager(getContext()));
        mLabelAdapter = new LabelAdapter();
        mDataBinding.rvLabelList.setAdapter(mLabelAdapter);
        mLabelAdapter.setOnItemClickListener(this);
        getLabelData();
    }

    private void getLabelData() {
        // Only the first six entries are used, so the array must hold at least six or the indexing
        // below throws.
        String[] arr = getContext().getResources().getStringArray(R.array.labelName);
        mLabelBeanList.add(new LabelBean(arr[0]));
        mLabelBeanList.add(new LabelBean(arr[1]));
        mLabelBeanList.add(new LabelBean(arr[2]));
        mLabelBeanList.add(new LabelBean(arr[3]));
        mLabelBeanList.add(new LabelBean(arr[4]));
        mLabelBeanList.add(new LabelBean(arr[5]));
        mLabelAdapter.setList(mLabelBeanList);
    }

    public void setListener(OnLabelConfirmListener listener) {
        this.listener = listener;
    }
}
