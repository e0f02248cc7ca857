/*
 * Lists punch entries for the day picked on a calendar, and lets the user punch them, add new ones
 * or open one for editing. Each calendar change stores the picked LocalDate and reloads the list
 * by its MM月dd日 text; after a punch, add or edit, the list reloads from that same field. Add and
 * edit open PunchActivity through its static fields with request codes 100 and 200, and
 * onActivityResult shows a toast and reloads. Loading also marks pending entries whose end time
 * has passed as timed out and saves that change.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.OnCalendarChangedListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import flc.ast.BaseAc;
import flc.ast.adapter.PunchAdapter;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchRecordsBinding;
import flc.ast.dialog.PunchDialog;

import java.util.Date;
import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

import app.db.PunchDao;

import db.AppDatabase;

import yzmy.pkwr.yowq.R;

import entity.CalendarEntity;

public class PunchRecordsActivity extends BaseAc<ActivityPunchRecordsBinding> {

    public PunchDao mPunchDao;
    public PunchAdapter mPunchAdapter;
    /**
     * Only the calendar listener sets this; the add button, punch confirm and onActivityResult all
     * read it, so they depend on a calendar change having fired first.
     */
    private LocalDate currentLocalDate;

    @Override
    public int onCreate() {
        return R.layout.activity_punch_records;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mPunchDao = AppDatabase.getInstance().punchDao();
        mDataBinding.ivPunchRecordsBack.setOnClickListener(this);
        mDataBinding.ivPunchRecordsAdd.setOnClickListener(this);
        mDataBinding.rvPunchRecords.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mDataBinding.rvPunchRecords.setAdapter(mPunchAdapter);
        // The row layout and the status icon are registered as child views, and
        // onItemClickCallback tells them apart by view id.
        mPunchAdapter.addChildClickViewIds(R.id.llPunch, R.id.ivPunchStatus);
        mPunchAdapter.setOnItemClickListener(this);
        mPunchAdapter.setOnItemChildClickListener(this);

        mDataBinding.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChanged(BaseCalendar calendar, int year, int month, LocalDate localDate, CalendarEntity date) {
                currentLocalDate = localDate;
                // Records are matched on month and day text, the same format PunchActivity writes
                // with setDate.
                String checkDate = localDate.toString("MM月dd日");
                getCurrentListData(checkDate);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String prompt = "";
            switch (requestCode) {
                case 100:
                    prompt = "添加成功";
                    break;
                case 200:
                    // Edit results carry has_delete, which is true after a delete and false after
                    // a save; a missing extra counts as an edit.
                    boolean hasDelete = data.getBooleanExtra("has_delete", false);
                    prompt = hasDelete ? "删除成功" : "编辑成功";
                    break;
                // Any other request code returns with no toast and no reload.
                default:
                    return;
            }
            ToastUtils.showShort(prompt);
            getCurrentListData(currentLocalDate.toString("MM月dd日"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPunchRecordsBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPunchRecordsAdd:
                // A null currentBean with this date puts PunchActivity into create mode for the
                // day shown.
                PunchActivity.punchEditDate = currentLocalDate;
                PunchActivity.currentBean = null;
                startActivityForResult(new Intent(mContext, PunchActivity.class), 100);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PunchBean bean = mPunchAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivPunchStatus:
                // Status 1 is pending, and the dialog's confirm sets it to 2, saves and reloads.
                // Statuses 2 and 3 only show a toast, so a timed-out entry cannot be punched.
                if (bean.getPunchStatus() == 1) {
                    PunchDialog punchDialog = new PunchDialog(mContext);
                    punchDialog.setListener(new PunchDialog.OnPunchConfirmListener() {
                        @Override
                        public void onConfirm() {
                            bean.setPunchStatus(2);
                            mPunchDao.updatePunchBean(bean);
                            getCurrentListData(currentLocalDate.toString("MM月dd日"));
                        }
                    });
                    punchDialog.show();
                } else if (bean.getPunchStatus() == 2) {
                    ToastUtils.showShort("您已打过卡");
                } else if (bean.getPunchStatus() == 3) {
                    ToastUtils.showShort("打开已超时，请下次及时打开");
                }
                break;
            case R.id.llPunch:
                // A non-null currentBean puts PunchActivity into edit mode, which does not read
                // punchEditDate.
                PunchActivity.punchEditDate = null;
                PunchActivity.currentBean = bean;
                startActivityForResult(new Intent(mContext, PunchActivity.class), 200);
                break;
        }
    }

    private void getCurrentListData(String date) {
        boolean dataIsEmpty = false;
        // The full list is used only to check whether any record exists; with none, the calendar
        // and week bar are hidden and the empty-state image is shown.
        List<PunchBean> data = mPunchDao.findAllPunchBean();
        if (data != null && data.size() != 0) {
            mDataBinding.weekBar.setVisibility(View.VISIBLE);
            mDataBinding.miui9Calendar.setVisibility(View.VISIBLE);
            mDataBinding.ivPunchRecordsFilter.setVisibility(View.GONE);
            List<PunchBean> punchBeanList = mPunchDao.findPunchBeanByDate(date);
            if (punchBeanList != null && punchBeanList.size() != 0) {
                mDataBinding.rvPunchRecords.setVisibility(View.VISIBLE);
                mDataBinding.tvPunchRecordsTitle.setVisibility(View.VISIBLE);
                for (PunchBean bean : punchBeanList) {
                    // Only beans whose stored date text matches exactly are aged here.
                    if (bean.getDate().equals(date)) {
                        Date timeEndDate = TimeUtils.string2Date(bean.getEndTime(), "yyyy年MM月dd日 HH:mm E");
                        Date currentDate = new Date();
                        // Integer division truncates toward zero, so an end time 30 seconds ago
                        // gives 0 and the entry stays pending; it flips once the end is a full
                        // minute past, giving -1.
                        long minutesLeft = (timeEndDate.getTime() - currentDate.getTime()) / 60000;
                        if (bean.getPunchStatus() == 1 && minutesLeft < 0) {
                            bean.setPunchStatus(3);
                            mPunchDao.updatePunchBean(bean);
                        }
                    }
                }
                // The adapter receives the same objects updated above, so status changes show
                // without a second query.
                mPunchAdapter.setNewInstance(punchBeanList);
            } else {
                dataIsEmpty = true;
            }
        } else {
            dataIsEmpty = true;
            mDataBinding.weekBar.setVisibility(View.GONE);
            mDataBinding.miui9Calendar.setVisibility(View.GONE);
            mDataBinding.ivPunchRecordsFilter.setVisibility(View.VISIBLE);
        }

        // Both empty cases hide the title and the list: no records at all, or none on this day. In
        // the second case the calendar stays visible.
        if (dataIsEmpty) {
            mDataBinding.tvPunchRecordsTitle.setVisibility(View.GONE);
            mDataBinding.rvPunchRecords.setVisibility(View.GONE);
        }
    }
}
