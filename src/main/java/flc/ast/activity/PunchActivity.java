/*
 * Creates or edits a punch entry, and picks its mode from two static fields that the caller sets
 * before starting it. A null currentBean means create mode for the day in punchEditDate; otherwise
 * that bean is edited. In create mode the start and end times come from one shared TimePickerView,
 * and confirm writes one PunchBean per day from start to end through PunchDao. In edit mode only
 * content and level can change: save updates the bean, delete removes it, and both report through
 * setResult with a has_delete extra. onClick handles back, delete, time and level taps; confirm
 * and save are handled in onClickCallback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import org.joda.time.LocalDate;

import flc.ast.BaseAc;
import flc.ast.bean.PunchBean;
import flc.ast.databinding.ActivityPunchBinding;
import flc.ast.dialog.LevelDialog;

import picker.PickerConfig;

import listener.OnTimeSelectListener;

import pickerview.TimePickerView;

import java.util.Date;
import java.util.TimeZone;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.db.PunchDao;

import db.AppDatabase;

import yzmy.pkwr.yowq.R;

public class PunchActivity extends BaseAc<ActivityPunchBinding> {

    /**
     * One picker serves both time fields; clickView is set to the tapped field before each show.
     */
    private TimePickerView pvTime;
    /**
     * startDate is set in initView in both modes, but in create mode endDate stays null until the
     * end picker fires or confirm fills it for the no-limit case.
     */
    private Date startDate, endDate;
    private PunchDao mPunchDao;
    /**
     * True only in create mode; when it is false, taps on either time field only show a toast.
     */
    private boolean timeEditable;

    /**
     * 当前编辑打卡数据
     */
    public static PunchBean currentBean;

    /**
     * 点击创建打卡的日期
     */
    public static LocalDate punchEditDate;

    @Override
    public int onCreate() {
        return R.layout.activity_punch;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mPunchDao = AppDatabase.getInstance().punchDao();
        // Create mode; punchEditDate must be non-null here, or getDayOfMonth throws.
        if (currentBean == null) {
            mDataBinding.tvPunchTitle.setText("创建打卡");
            mDataBinding.llEdit.setVisibility(View.GONE);
            mDataBinding.ivPunchConfirm.setVisibility(View.VISIBLE);
            int finalDay = punchEditDate.getDayOfMonth();//想要比较的天数
            // The Date constructor takes the year minus 1900 and a zero-based month, so it gives
            // local midnight of the chosen day.
            Date date = new Date(punchEditDate.getYear() - 1900, punchEditDate.getMonthOfYear() - 1, finalDay);//将打卡日期转为Date
            LocalDate loopDate = LocalDate.fromDateFields(date);//当前循环日期

            // If the converted Date lands on an earlier calendar day, it is pushed forward an hour
            // at a time until the day matches. It is then walked back second by second into the
            // previous day and moved one second forward.
            if (loopDate.isBefore(punchEditDate)) {//循环日期在当前选中日期之前
                while (!loopDate.equals(punchEditDate)) {
                    date.setTime(date.getTime() + (60 * 60 * 1000));//+1小时
                    loopDate = LocalDate.fromDateFields(date);
                }
                //逐秒回退到前一天，再前进一秒，得到当天的第一秒
                while (date.getDate() == finalDay) {
                    date.setTime(date.getTime() - 1000);
                }
                date.setTime(date.getTime() + 1000);
            } else if (loopDate.equals(punchEditDate)) {//同一天
                //减去夏令时偏移后若仍是同一天则使用该时间
                Date judge = new Date(date.getTime() - TimeZone.getDefault().getDSTSavings());
                // The shifted time is accepted only if it stays on the chosen day; with zero DST
                // savings judge equals date and nothing changes.
                if (judge.getDate() == finalDay) {
                    date = judge;
                }
            }

            // Only the day of startDate comes from the steps above; the label shows the current
            // clock time, which startDate does not hold until the user picks a time.
            startDate = date;
            mDataBinding.tvPunchStartTime.setText(punchEditDate.toString("MM月dd日 ") + TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm E"));
            timeEditable = true;
        } else {
            mDataBinding.tvPunchTitle.setText("编辑打卡");
            mDataBinding.llEdit.setVisibility(View.VISIBLE);
            mDataBinding.ivPunchConfirm.setVisibility(View.GONE);
            ((View) mDataBinding.ivPunchConfirm.getParent()).setVisibility(View.GONE);//连同按钮上的文字一起隐藏
            mDataBinding.etPunchContent.setText(currentBean.getContent());
            // Stored times use the pattern yyyy年MM月dd日 HH:mm E, so substring(5) drops the four
            // year digits and 年, and the label starts at the month.
            mDataBinding.tvPunchStartTime.setText(currentBean.getStartTime().substring(5));
            mDataBinding.tvPunchEndTime.setText(currentBean.getEndTime().substring(5));
            mDataBinding.tvPunchLevel.setText(currentBean.getLevel());
            timeEditable = false;
            // These are parsed with the same pattern the create path writes, so the confirm code's
            // before() check has both dates set in this mode.
            startDate = TimeUtils.string2Date(currentBean.getStartTime(), "yyyy年MM月dd日 HH:mm E");
            endDate = TimeUtils.string2Date(currentBean.getEndTime(), "yyyy年MM月dd日 HH:mm E");
        }
        // Save and confirm are registered here too; onClick hands them to the base class, and
        // their work is done in onClickCallback.
        mDataBinding.ivPunchBack.setOnClickListener(this);
        mDataBinding.tvPunchStartTime.setOnClickListener(this);
        mDataBinding.tvPunchEndTime.setOnClickListener(this);
        mDataBinding.tvPunchLevel.setOnClickListener(this);
        mDataBinding.ivPunchConfirm.setOnClickListener(this);
        mDataBinding.ivPunchDelete.setOnClickListener(this);
        mDataBinding.ivPunchSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // pvTime stays null until this runs, which is why the time-field handlers check it before
        // showing.
        initTimePicker();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Delete has no break, so after it removes currentBean and sets has_delete true it
            // falls through to the back case and finishes.
            case R.id.ivPunchDelete:
                mPunchDao.deletePunchBean(currentBean);
                Intent intent = new Intent();
                intent.putExtra("has_delete", true);
                setResult(RESULT_OK, intent);
            case R.id.ivPunchBack:
                finish();
                break;
            case R.id.tvPunchStartTime:
                if (!timeEditable) {
                    ToastUtils.showShort("编辑时无法更改时间");
                    return;
                }

                // The soft keyboard is hidden first so it does not sit over the picker.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }

                if (pvTime != null) {
                    // The listener in initTimePicker switches on the view's id to choose between
                    // startDate and endDate.
                    pvTime.clickView = mDataBinding.tvPunchStartTime;
                    pvTime.show();
                }
                break;
            case R.id.tvPunchEndTime:
                if (!timeEditable) {
                    ToastUtils.showShort("编辑时无法更改时间");
                    return;
                }

                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }

                if (pvTime != null) {
                    pvTime.clickView = mDataBinding.tvPunchEndTime;
                    pvTime.show();
                }
                break;
            case R.id.tvPunchLevel:
                LevelDialog levelDialog = new LevelDialog(mContext);
                levelDialog.setListener(new LevelDialog.OnLevelSelectListener() {
                    @Override
                    public void onLevelSelected(int level) {
                        // Levels 2, 3 and 4 map to low, medium and high, and any other value shows
                        // no priority. This label text is what gets stored as the bean's level.
                        if (level == 2) {
                            mDataBinding.tvPunchLevel.setText("低优先级");
                        } else if (level == 3) {
                            mDataBinding.tvPunchLevel.setText("中优先级");
                        } else if (level == 4) {
                            mDataBinding.tvPunchLevel.setText("高优先级");
                        } else {
                            mDataBinding.tvPunchLevel.setText("无优先级");
                        }
                    }
                });
                levelDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The empty-content check runs before the switch, so it guards both save and confirm.
        String content = mDataBinding.etPunchContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入要坚持的习惯");
            return;
        }
        switch (v.getId()) {
            case R.id.ivPunchSave:
                // Save changes only content and level on the loaded bean; its dates and status
                // stay as they were.
                currentBean.setContent(content);
                currentBean.setLevel(mDataBinding.tvPunchLevel.getText().toString());
                mPunchDao.updatePunchBean(currentBean);
                Intent intent = new Intent();
                intent.putExtra("has_delete", false);
                setResult(RESULT_OK, intent);
                break;
            case R.id.ivPunchConfirm:
                long dateCount;
                // With no limit the span is fixed at 200 days. 1000L keeps the product in long,
                // because 200 days in milliseconds is 17,280,000,000 and would overflow int.
                if (mDataBinding.tvPunchEndTime.getText().toString().equals("无限制")) {
                    dateCount = 200;
                    endDate = new Date(startDate.getTime() + (1000L * 60 * 60 * 24 * 200));
                } else if (endDate.before(startDate)) {
                    ToastUtils.showShort("结束时间不能早于开始时间");
                    return;
                } else {
                    // This is the number of whole days, truncated: 08:00 on one day to 20:00 two
                    // days later is 2.5 days and gives 2.
                    dateCount = Math.abs((startDate.getTime() - endDate.getTime()) / (1000 * 60 * 60 * 24));
                }

                // The loop starts one day early and adds a day before each use, so the first bean
                // falls on startDate's day. It writes dateCount + 1 beans: 3 for a count of 2, or
                // 201 with no limit.
                long date = startDate.getTime() - (1000 * 60 * 60 * 24);
                for (long i = 0; i < (dateCount + 1); i++) {
                    date = date + (1000 * 60 * 60 * 24);
                    PunchBean bean = new PunchBean();
                    bean.setDate(TimeUtils.millis2String(date, "MM月dd日"));
                    // Each bean takes its day and weekday from the loop date but its clock time
                    // from startDate or endDate, so every day gets the same window.
                    bean.setStartTime(TimeUtils.millis2String(date, "yyyy年MM月dd日") + TimeUtils.date2String(startDate, " HH:mm") + TimeUtils.millis2String(date, " E"));
                    bean.setEndTime(TimeUtils.millis2String(date, "yyyy年MM月dd日") + TimeUtils.date2String(endDate, " HH:mm") + TimeUtils.millis2String(date, " E"));
                    bean.setContent(content);
                    bean.setLevel(mDataBinding.tvPunchLevel.getText().toString());
                    // Status 1 is the pending state that PunchRecordsActivity offers to punch.
                    bean.setPunchStatus(1);
                    mPunchDao.insertPunchBean(bean);
                }
                setResult(RESULT_OK, new Intent());
                break;
            default:
                // Any other id returns without finishing the activity.
                return;
        }
        finish();
    }

    private void initTimePicker() {
        // One listener serves both fields and routes by the id of the view passed in; ids it does
        // not list are ignored.
        OnTimeSelectListener deadlineTimePickerListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                switch (view.getId()) {
                    case R.id.tvPunchStartTime:
                        startDate = date;
                        // Picked times are shown without the year, which matches the labels in
                        // edit mode.
                        mDataBinding.tvPunchStartTime.setText(TimeUtils.date2String(date, "MM月dd日 HH:mm E"));
                        break;
                    case R.id.tvPunchEndTime:
                        endDate = date;
                        mDataBinding.tvPunchEndTime.setText(TimeUtils.date2String(date, "MM月dd日 HH:mm E"));
                        break;
                }
            }
        };

        PickerConfig pickerConfig = new PickerConfig(2);
        pickerConfig.context = mContext;
        pickerConfig.listener = deadlineTimePickerListener;
        pickerConfig.typeEnabled = new boolean[]{false, true, true, true, true, false};
        pickerConfig.labelYear = getString(R.string.year_name);
        pickerConfig.labelMonth = getString(R.string.month_name);
        pickerConfig.labelDay = getString(R.string.day_name2);
        pickerConfig.labelHours = getString(R.string.hours_name);
        pickerConfig.labelMinutes = getString(R.string.minute_name);
        pickerConfig.labelSeconds = getString(R.string.seconds_name);
        pickerConfig.isCenterLabel = false;
        pickerConfig.textColorOut = Color.DKGRAY;
        pvTime = new TimePickerView(pickerConfig);
    }

}
