/*
 * Lists every stored memo in one list and lets a tap open it in MemoEditActivity for editing or
 * deletion. The full list is read from MemoDao when the screen starts and read again after the
 * editor returns RESULT_OK for request 100.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MemoBean;
import flc.ast.databinding.ActivityMemoDetailsBinding;

import java.util.List;

import app.db.MemoDao;

import db.AppDatabase;

import yzmy.pkwr.yowq.R;

public class MemoDetailsActivity extends BaseAc<ActivityMemoDetailsBinding> {
    //日程数据库
    private MemoDao mMemoDao;
    //日程列表数据适配器
    private MemoAdapter mMemoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_memo_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        //数据库
        mMemoDao = AppDatabase.getInstance().memoDao();
        //事件
        mDataBinding.ivMemoDetailsBack.setOnClickListener(this);
        //设置日程列表
        mDataBinding.rvMemoDetails.setLayoutManager(new LinearLayoutManager(mContext));
        mMemoAdapter = new MemoAdapter();
        // Style 2 here; the per-day screen sets 1 on the same adapter class.
        mMemoAdapter.timeStyle = 2;
        mDataBinding.rvMemoDetails.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //获取全部日程
        List<MemoBean> memoBeans = mMemoDao.getAll();
        // With no memos the list is hidden and the adapter is left unchanged.
        if (memoBeans == null || memoBeans.size() == 0) {
            mDataBinding.rvMemoDetails.setVisibility(View.GONE);
        } else {
            mDataBinding.rvMemoDetails.setVisibility(View.VISIBLE);
            mMemoAdapter.setNewInstance(memoBeans);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Here 100 is the edit request from an item tap; the has_delete extra is not read,
            // since a save and a delete both end in the same full reload.
            if (requestCode == 100) {
                //获取全部日程
                List<MemoBean> memoBeans = mMemoDao.getAll();
                if (memoBeans == null || memoBeans.size() == 0) {
                    mDataBinding.rvMemoDetails.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvMemoDetails.setVisibility(View.VISIBLE);
                    mMemoAdapter.setNewInstance(memoBeans);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled, and no other click reaches the base class from here.
        if (v.getId() == R.id.ivMemoDetailsBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A null date with the tapped bean puts the editor into edit mode on that same object.
        MemoEditActivity.memoEditDate = null;
        MemoEditActivity.currentMemoBean = mMemoAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, MemoEditActivity.class), 100);
    }
}
