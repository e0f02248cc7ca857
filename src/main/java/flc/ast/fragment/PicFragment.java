/*
 * Lists the device's pictures in a four-column grid and lets the user pick them for
 * SelectFileActivity. initView builds the list and adapter. initData queries media on a background
 * thread, drops paths that no longer exist, and then fills the grid or shows the empty view. Taps
 * on items and on the select-all button keep each bean's selected flag, the host's mResultList,
 * the count and the select-all state in step, then ask the host to refresh its result.
 * getMediaType is protected so a subclass can list another media type.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectFileActivity;
import flc.ast.adapter.PicAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaQuery;

import com.blankj.utilcode.util.FileUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import yzmy.pkwr.yowq.R;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {

    /**
     * Backing list for the adapter; accept appends to it without clearing it first.
     */
    private List<SelectFileBean> mPicList;
    private PicAdapter mPicAdapter;
    private boolean hasSelectAll;
    /**
     * Number of beans selected in this fragment; it is compared with the adapter's item count to
     * decide the select-all state.
     */
    private int count;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> allPics = MediaQuery.queryMedia(mContext, getMediaType());
                // Drop entries whose file no longer exists
                for (int i = 0; i < allPics.size(); i++) {
                    if (!FileUtils.isFileExists(FileUtils.getFileByPath(allPics.get(i).getPath()))) {
                        allPics.remove(i);
                        i--;
                    }
                }
                emitter.onNext(allPics);
            }

            @Override
            public void accept(List<SelectMediaEntity> allPics) {
                // An empty or null result shows only ivNoData and hides rlPic and rvPic, so the grid
                // never appears blank.
                if (allPics == null || allPics.size() == 0) {
                    mDataBinding.rlPic.setVisibility(View.GONE);
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvPic.setVisibility(View.GONE);
                    return;
                }

                mDataBinding.rlPic.setVisibility(View.VISIBLE);
                mDataBinding.ivNoData.setVisibility(View.GONE);
                mDataBinding.rvPic.setVisibility(View.VISIBLE);
                for (SelectMediaEntity allPic : allPics) {
                    // Each entity becomes a bean carrying its URI, name, size and this fragment's
                    // media type.
                    mPicList.add(new SelectFileBean(allPic.getUri(), allPic.getMediaName(), "", "", getMediaType(), allPic.getSize(), 10));
                }
                mPicAdapter.setList(mPicList);
                mDataBinding.tvPicCount.setText(getString(R.string.pic_all_name, mPicList.size()));
            }
        });
    }

    @Override
    public void initView() {
        mPicList = new ArrayList<>();
        hasSelectAll = false;
        count = 0;
        mDataBinding.ivPicSelectAll.setOnClickListener(this);
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicSelectAll) {
            // Each press flips the mode and applies it to every valid item.
            hasSelectAll = !hasSelectAll;
            for (SelectFileBean selectFileBean : mPicAdapter.getValidData()) {
                if (hasSelectAll) {
                    // Only beans not yet selected are added, so items already picked one by one
                    // are not added to mResultList a second time.
                    if (!selectFileBean.isSelected()) {
                        ((SelectFileActivity) mContext).mResultList.add(selectFileBean);
                    }
                } else {
                    ((SelectFileActivity) mContext).mResultList.remove(selectFileBean);
                }
                selectFileBean.setSelected(hasSelectAll);
            }
            mPicAdapter.notifyDataSetChanged();
            mDataBinding.ivPicSelectAll.setSelected(hasSelectAll);
            // Select-all sets count to the full item count and clearing resets it to zero, so
            // later single taps count from there.
            count = hasSelectAll ? mPicAdapter.getData().size() : 0;
            ((SelectFileActivity) mContext).getResultList();
        }
    }

    /**
     * 1 lists pictures; VideoFragment lists videos with 2. The beans take the same type.
     */
    protected int getMediaType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // A tap toggles one bean and moves it into or out of mResultList.
        SelectFileBean bean = mPicAdapter.getItem(position);
        if (bean.isSelected()) {
            bean.setSelected(false);
            count--;
            ((SelectFileActivity) mContext).mResultList.remove(bean);
        } else {
            bean.setSelected(true);
            count++;
            ((SelectFileActivity) mContext).mResultList.add(bean);
        }

        // Select-all lights only when every item is picked; e.g. with 5 items and 4 selected,
        // selecting the fifth makes count 5, which equals 5.
        hasSelectAll = count == mPicAdapter.getData().size();
        mDataBinding.ivPicSelectAll.setSelected(hasSelectAll);
        mPicAdapter.notifyDataSetChanged();
        ((SelectFileActivity) mContext).getResultList();
    }
}
