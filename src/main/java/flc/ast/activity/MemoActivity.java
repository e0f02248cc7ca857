/*
 * Calendar screen that lists the memos stored for the selected day. Each calendar change stores
 * the day in currentLocalDate, shows its month in the title and reloads the list from MemoDao with
 * a 'MM月dd日' key. Adding or opening a memo hands it to MemoEditActivity through that class's
 * static fields and starts it for a result; on RESULT_OK a toast is shown and the same day is
 * reloaded.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import flc.ast.BaseAc;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MemoBean;
import flc.ast.databinding.ActivityMemoBinding;

import app.db.MemoDao;

import callback.OnCalendarChangedListener;

import java.util.List;

import db.AppDatabase;

import yzmy.pkwr.yowq.R;

import entity.CalendarEntity;

public class MemoActivity extends BaseAc<ActivityMemoBinding> {

    //日程数据库
    private MemoDao mMemoDao;
    //日程列表数据适配器
    private MemoAdapter mMemoAdapter;
    //当前选择的日期
    private LocalDate currentLocalDate;

    @Override
    public int onCreate() {
        return R.layout.activity_memo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        //数据库
        mMemoDao = AppDatabase.getInstance().memoDao();
        //事件
        mDataBinding.ivMemoBack.setOnClickListener(this);
        mDataBinding.ivMemoDetail.setOnClickListener(this);
        mDataBinding.ivMemoAdd.setOnClickListener(this);
        //设置日程列表
        mDataBinding.rvMemo.setLayoutManager(new LinearLayoutManager(mContext));
        mMemoAdapter = new MemoAdapter();
        mMemoAdapter.timeStyle = 1;
        mDataBinding.rvMemo.setAdapter(mMemoAdapter);
        mMemoAdapter.setOnItemClickListener(this);
        //监听滑动的视图变化
        mDataBinding.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            // currentLocalDate stays null until this listener first runs, yet the add button and
            // onActivityResult both use it.
            @Override
            public void onCalendarChanged(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, CalendarEntity calendarEntity) {
                //获取当前划到的日期
                currentLocalDate = localDate;
                //更新月份
                String currentYearMonth = localDate.toString("MM月");
                // The title shows only the month, and the list key holds no year, so memos from
                // the same month and day of any year match; MemoEditActivity stores this form as
                // its time text up to the first space.
                mDataBinding.tvMemoTitle.setText(currentYearMonth);
                //更新日程列表数据
                getCurrentListData(localDate.toString("MM月dd日"));
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * 更新当前日期日程数据
     *
     * @param currentDate MM月dd日
     */
    private void getCurrentListData(String currentDate) {
        //获取数据库数据
        List<MemoBean> memoBeans = mMemoDao.findByDate(currentDate);
        // An empty day hides the tips text and the list but leaves the adapter's old items in
        // place.
        if (memoBeans == null || memoBeans.size() == 0) {
            mDataBinding.tvMemoTips.setVisibility(View.GONE);
            mDataBinding.rvMemo.setVisibility(View.GONE);
        } else {
            mDataBinding.tvMemoTips.setVisibility(View.VISIBLE);
            mDataBinding.rvMemo.setVisibility(View.VISIBLE);
            mMemoAdapter.setNewInstance(memoBeans);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String toastStr;
            // 100 comes from the add button and 200 from tapping a list item; any other code
            // returns without a toast or reload.
            switch (requestCode) {
                case 100:
                    toastStr = "添加成功";
                    break;
                case 200:
                    // MemoEditActivity sets an Intent on both delete and save, so data is present
                    // here; true gives 删除成功, false gives 编辑成功.
                    boolean hasDelete = data.getBooleanExtra("has_delete", false);
                    toastStr = hasDelete ? "删除成功" : "编辑成功";
                    break;
                default:
                    return;
            }
            ToastUtils.showShort(toastStr);
            getCurrentListData(currentLocalDate.toString("MM月dd日"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.ivMemoBack) {
            super.onClick(v);
        } else {
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivMemoAdd) {
            // The editor reads these static fields in its initView; a date with a null bean opens
            // a new-memo form.
            MemoEditActivity.memoEditDate = currentLocalDate;
            MemoEditActivity.currentMemoBean = null;
            startActivityForResult(new Intent(mContext, MemoEditActivity.class), 100);
        } else if (v.getId() == R.id.ivMemoDetail) {
            // Started without a request code, so returning from the details screen does not reload
            // this day's list.
            startActivity(MemoDetailsActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MemoEditActivity.memoEditDate = null;
        // The adapter's own bean is handed over, and the editor updates or deletes that object.
        MemoEditActivity.currentMemoBean = mMemoAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, MemoEditActivity.class), 200);
    }
}
