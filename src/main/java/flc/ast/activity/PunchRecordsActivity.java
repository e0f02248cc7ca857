package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import b2.a;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;

import d4.m_2;

import flc.ast.BaseAc;
import flc.ast.adapter.PunchAdapter;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchRecordsBinding;
import flc.ast.dialog.PunchDialog;

import java.util.Date;
import java.util.List;

import l.a0_2;

import app.db.PunchDao;

import data.AppDatabase;

import yzmy.pkwr.yowq.R;

import z1.e_2;

/**
 * Shows the punch records of the selected calendar day. It opens PunchActivity with request code
 * 100 to create and 200 to edit.
 */
public class PunchRecordsActivity extends BaseAc<ActivityPunchRecordsBinding> {

    public PunchDao mPunchDao;
    public PunchAdapter mPunchAdapter;
    private m_2 currentLocalDate;

    @Override
    public int onCreate() {
        return R.layout.activity_punch_records;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);

        mPunchDao = AppDatabase.getInstance().database.getPunchDao();
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.f.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mDataBinding.f.setAdapter(mPunchAdapter);
        mPunchAdapter.addChildClickViewIds(R.id.llPunch, R.id.ivPunchStatus);
        mPunchAdapter.setOnItemClickListener(this);
        mPunchAdapter.setOnItemChildClickListener(this);

        mDataBinding.e.setOnCalendarChangedListener(new a() {
            @Override
            public void a(BaseCalendar calendar, int year, int month, m_2 localDate, e_2 date) {
                // currentLocalDate is kept for refreshing the list and for creating records. It
                // stays null until this callback first fires.
                currentLocalDate = localDate;
                // The key "MM月dd日" must match the format used by setDate in PunchActivity. It has
                // no year, so records with the same month and day share it.
                String checkDate = localDate.t("MM月dd日");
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
        // Only RESULT_OK results refresh the list. Pressing back in PunchActivity sends no result.
        if (resultCode == RESULT_OK) {
            String prompt = "";
            switch (requestCode) {
                case 100:
                    prompt = "添加成功";
                    break;
                case 200:
                    // PunchActivity always attaches an Intent on RESULT_OK; a missing "has_delete"
                    // counts as an edit.
                    boolean is_delete = data.getBooleanExtra("has_delete", false);
                    prompt = is_delete ? "删除成功" : "编辑成功";
                    break;
                default:
                    return;
            }
            ToastUtils.c(prompt);
            getCurrentListData(currentLocalDate.t("MM月dd日"));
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
                // The static fields must be set before starting PunchActivity; a null bean puts it
                // in create mode.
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
                // Status 1 means not yet punched, 2 means punched and 3 means timed out.
                if (bean.getPunchStatus() == 1) {
                    PunchDialog punchDialog = new PunchDialog(mContext);
                    punchDialog.setListener(new PunchDialog.OnPunchConfirmListener() {
                    });
                    punchDialog.show();
                } else if (bean.getPunchStatus() == 2) {
                    ToastUtils.c("您已打过卡");
                } else if (bean.getPunchStatus() == 3) {
                    ToastUtils.c("打开已超时，请下次及时打开");
                }
                break;
            case R.id.llPunch:
                // In edit mode PunchActivity reads only currentBean.
                PunchActivity.punchEditDate = null;
                PunchActivity.currentBean = bean;
                startActivityForResult(new Intent(mContext, PunchActivity.class), 200);
                break;
        }
    }

    private void getCurrentListData(String date) {
        boolean dataIsEmpty = false;
        // The full table is read only to choose between the calendar view and the empty
        // placeholder.
        List<PunchBean> data = mPunchDao.findAllPunchBean();
        if (data != null && data.size() != 0) {
            mDataBinding.h.setVisibility(View.VISIBLE);
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.b.setVisibility(View.GONE);
            List<PunchBean> punchBeanList = mPunchDao.findPunchBeanByDate(date);
            if (punchBeanList != null && punchBeanList.size() != 0) {
                mDataBinding.f.setVisibility(View.VISIBLE);
                mDataBinding.g.setVisibility(View.VISIBLE);
                for (PunchBean bean : punchBeanList) {
                    if (bean.getDate().equals(date)) {
                        Date timeEndDate = a0_2.d(bean.getEndTime(), "yyyy年MM月dd日 HH:mm E");
                        Date currentDate = new Date();
                        // Minutes left until the end time. Division truncates toward zero, so
                        // -59,999 ms gives 0: an expiry shows only after one full minute.
                        long time = (timeEndDate.getTime() - currentDate.getTime()) / 60000;
                        if (bean.getPunchStatus() == 1 && time < 0) {
                            // An expired pending record is set to timed out and saved, and the
                            // same bean in the list shows the new status.
                            bean.setPunchStatus(3);
                            mPunchDao.updatePunchBean(bean);
                        }
                    }
                }
                mPunchAdapter.setNewInstance(punchBeanList);
            } else {
                dataIsEmpty = true;
            }
        } else {
            dataIsEmpty = true;
            mDataBinding.h.setVisibility(View.GONE);
            mDataBinding.e.setVisibility(View.GONE);
            mDataBinding.b.setVisibility(View.VISIBLE);
        }

        // Hide the list and its header when the day or the whole table has no records.
        if (dataIsEmpty) {
            mDataBinding.g.setVisibility(View.GONE);
            mDataBinding.f.setVisibility(View.GONE);
        }
    }
}
