/*
 * Loads the device contacts in the background and shows those with both a name and a phone number
 * as selectable rows. It mirrors the user's choices into the host SelectFileActivity's
 * mResultList. Row taps toggle one contact, while the select-all button toggles every row. Both
 * paths keep count and the select-all highlight in step and then call the activity's
 * getResultList. The host must be a SelectFileActivity, because mContext is cast to it.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.SelectFileActivity;
import flc.ast.adapter.MailListAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentMailListBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

import yzmy.pkwr.yowq.R;

public class MailListFragment extends BaseNoModelFragment<FragmentMailListBinding> {

    private MailListAdapter mMailListAdapter;
    private List<SelectFileBean> mMailListList;
    /**
     * Whether every row is selected; it drives the select-all button's highlight.
     */
    private boolean hasSelectAll;

    /**
     * Number of currently selected rows, compared with the adapter's size to set hasSelectAll.
     */
    private int count;

    @Override
    public int onCreate() {
        return R.layout.fragment_mail_list;
    }

    @Override
    public void initView() {
        mMailListList = new ArrayList<>();
        hasSelectAll = false;
        count = 0;
        mDataBinding.ivMailListSelectAll.setOnClickListener(this);
        mDataBinding.rvMailList.setLayoutManager(new LinearLayoutManager(mContext));
        mMailListAdapter = new MailListAdapter();
        mDataBinding.rvMailList.setAdapter(mMailListAdapter);
        mMailListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @SuppressLint("MissingPermission")
            @Override
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                List<ContactInfo> list = ContactUtil.getAllContact();
                // Drop contacts without a name or phone number
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).getName()) || TextUtils.isEmpty(list.get(i).getPhone())) {
                        list.remove(i);
                        // Stepping back after a removal re-checks the index that the next contact
                        // shifted into; without it, removing index 2 would skip the contact that
                        // moved from 3 to 2.
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<ContactInfo> list) {
                // An empty result hides the header and the list and shows the no-data image
                // instead.
                if (list == null || list.size() == 0) {
                    mDataBinding.rlMailList.setVisibility(View.GONE);
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvMailList.setVisibility(View.GONE);
                } else {
                    mDataBinding.rlMailList.setVisibility(View.VISIBLE);
                    mDataBinding.ivNoData.setVisibility(View.GONE);
                    mDataBinding.rvMailList.setVisibility(View.VISIBLE);

                    for (ContactInfo info : list) {
                        // Each contact becomes a SelectFileBean carrying its name and phone, with
                        // the other fields fixed as shown.
                        mMailListList.add(new SelectFileBean("", info.getName(), "", info.getPhone(), 3, 1L, 1L));
                    }
                    mMailListAdapter.setList(mMailListList);
                    mDataBinding.tvMailListCount.setText(getString(R.string.mail_list_all_name, mMailListList.size()));
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectFileBean item = mMailListAdapter.getItem(position);
        if (item.isSelected()) {
            item.setSelected(false);
            count--;
            ((SelectFileActivity) mContext).mResultList.remove(item);
        } else {
            item.setSelected(true);
            count++;
            ((SelectFileActivity) mContext).mResultList.add(item);
        }
        // For example, with three rows, selecting the second and third after the first gives count
        // 3. That equals the size, so the select-all button lights up; deselecting any row sets it
        // back to false.
        hasSelectAll = count == mMailListAdapter.getData().size();

        mDataBinding.ivMailListSelectAll.setSelected(hasSelectAll);
        mMailListAdapter.notifyDataSetChanged();

        ((SelectFileActivity) mContext).getResultList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMailListSelectAll) {
            hasSelectAll = !hasSelectAll;
            for (SelectFileBean bean : mMailListAdapter.getValidData()) {
                if (hasSelectAll) {
                    // Only rows not yet selected are added, so a select-all pass never puts a
                    // contact into mResultList twice.
                    if (!bean.isSelected()) {
                        ((SelectFileActivity) mContext).mResultList.add(bean);
                    }
                } else {
                    ((SelectFileActivity) mContext).mResultList.remove(bean);
                }
                bean.setSelected(hasSelectAll);
            }
            mMailListAdapter.notifyDataSetChanged();

            mDataBinding.ivMailListSelectAll.setSelected(hasSelectAll);
            // count is reset to match the new all-or-nothing state, so later single taps compare
            // against the right number.
            count = hasSelectAll ? mMailListAdapter.getData().size() : 0;

            ((SelectFileActivity) mContext).getResultList();
        }
    }
}
