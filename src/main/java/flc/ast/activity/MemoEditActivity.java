/*
 * Form for creating, editing or deleting one memo, driven by two static fields that the calling
 * screen sets before starting it. With currentMemoBean null it opens as a new memo on memoEditDate
 * at the current clock time and inserts on confirm; otherwise it fills the fields from that bean
 * and saves or deletes it through MemoDao. The time text, picked with a time picker built in
 * initData, doubles as the source of the stored date key. Each finishing action sets RESULT_OK,
 * with a has_delete extra on save and delete, so the caller can toast and reload.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import org.joda.time.LocalDate;

import flc.ast.BaseAc;
import flc.ast.bean.MemoBean;
import flc.ast.databinding.ActivityMemoEditBinding;
import flc.ast.dialog.LabelDialog;
import flc.ast.dialog.LevelDialog;

import listener.OnTimeSelectListener;

import pickerview.TimePickerView;

import java.util.Date;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.db.MemoDao;

import picker.PickerConfig;

import yzmy.pkwr.yowq.R;

import db.AppDatabase;

public class MemoEditActivity extends BaseAc<ActivityMemoEditBinding> {
    /**
     * Read only when currentMemoBean is null, so it must be non-null for a new memo; callers clear
     * it when opening an existing one.
     */
    public static LocalDate memoEditDate;
    /**
     * Callers pass their adapter's own bean, so save and delete act on that instance; null means a
     * new memo.
     */
    public static MemoBean currentMemoBean;
    private MemoDao mMemoDao;
    private TimePickerView pvTime;

    @Override
    public int onCreate() {
        return R.layout.activity_memo_edit;
    }

    @Override
    public void initData() {
        //时间选择器
        initTimePicker();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        //数据库
        mMemoDao = AppDatabase.getInstance().memoDao();
        if (currentMemoBean == null) {
            mDataBinding.llEdit.setVisibility(View.GONE);
            mDataBinding.ivMemoEditConfirm.setVisibility(View.VISIBLE);
            // Builds 'MM月dd日 HH:mm' from the chosen day and the current clock time, the same shape
            // the picker writes.
            mDataBinding.tvMemoEditTime.setText(memoEditDate.toString("MM月dd日 ") + TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
        } else {
            mDataBinding.llEdit.setVisibility(View.VISIBLE);
            mDataBinding.ivMemoEditConfirm.setVisibility(View.GONE);
            ((View) mDataBinding.ivMemoEditConfirm.getParent()).setVisibility(View.GONE);//连同按钮上的文字一起隐藏
            mDataBinding.etMemoEditContent.setText(currentMemoBean.getContent());
            mDataBinding.tvMemoEditLevel.setText(currentMemoBean.getLevel());
            mDataBinding.etMemoEditRemark.setText(currentMemoBean.getRemark());
            mDataBinding.tvMemoEditName.setText(currentMemoBean.getLabel());
            mDataBinding.ivMemoEditLabel.setVisibility(View.GONE);
            mDataBinding.tvMemoEditName.setVisibility(View.VISIBLE);
            mDataBinding.tvMemoEditTime.setText(currentMemoBean.getTime());
        }
        //事件
        mDataBinding.ivMemoEditBack.setOnClickListener(this);
        mDataBinding.tvMemoEditTime.setOnClickListener(this);
        mDataBinding.tvMemoEditLevel.setOnClickListener(this);
        mDataBinding.ivMemoEditLabel.setOnClickListener(this);
        mDataBinding.tvMemoEditName.setOnClickListener(this);
        mDataBinding.ivMemoEditConfirm.setOnClickListener(this);
        mDataBinding.ivMemoEditDelete.setOnClickListener(this);
        mDataBinding.ivMemoEditSave.setOnClickListener(this);
    }

    /**
     * Both checks run before the switch, so confirm and save need text content and a chosen label;
     * for a new memo the label text stays empty until LabelDialog confirms one.
     */
    @Override
    public void onClickCallback(View v) {
        String matter = mDataBinding.etMemoEditContent.getText().toString();
        if (TextUtils.isEmpty(matter)) {
            ToastUtils.showShort("请输入提醒事项");
            return;
        }
        String labelStr = mDataBinding.tvMemoEditName.getText().toString();
        if (TextUtils.isEmpty(labelStr)) {
            ToastUtils.showShort("请选择标签");
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.ivMemoEditConfirm:
                MemoBean memoBean = new MemoBean();
                // The part before the first space is the 'MM月dd日' key that MemoActivity queries
                // with.
                memoBean.setDate(mDataBinding.tvMemoEditTime.getText().toString().split(" ")[0]);
                memoBean.setTime(mDataBinding.tvMemoEditTime.getText().toString());
                memoBean.setContent(matter);
                memoBean.setLevel(mDataBinding.tvMemoEditLevel.getText().toString());
                memoBean.setLabel(labelStr);
                memoBean.setRemark(mDataBinding.etMemoEditRemark.getText().toString());
                mMemoDao.insert(memoBean);
                intent = new Intent();
                // No has_delete extra is put here; the caller's add branch does not read one.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ivMemoEditSave:
                // The bean is changed in place before update, so the caller's list object already
                // holds the new values.
                currentMemoBean.setDate(mDataBinding.tvMemoEditTime.getText().toString().split(" ")[0]);
                currentMemoBean.setTime(mDataBinding.tvMemoEditTime.getText().toString());
                currentMemoBean.setContent(matter);
                currentMemoBean.setLevel(mDataBinding.tvMemoEditLevel.getText().toString());
                currentMemoBean.setLabel(labelStr);
                currentMemoBean.setRemark(mDataBinding.etMemoEditRemark.getText().toString());
                mMemoDao.update(currentMemoBean);
                intent = new Intent();
                // false makes the caller's edit branch report 编辑成功 rather than 删除成功.
                intent.putExtra("has_delete", false);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMemoEditBack:
                // Finishing without setResult leaves the result as RESULT_CANCELED, so callers
                // skip their toast and reload.
                finish();
                break;
            case R.id.tvMemoEditTime:
                // The keyboard is hidden first so it does not cover the picker.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // pvTime is built in initData; until then a tap on the time does nothing.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.tvMemoEditLevel:
                LevelDialog levelDialog = new LevelDialog(mContext);
                levelDialog.setListener(new LevelDialog.OnLevelSelectListener() {
                    @Override
                    public void onLevelSelected(int level) {
                        // Levels map 2 to low, 3 to medium and 4 to high priority text; any other
                        // value gives 无优先级, and only this text is stored on the memo.
                        if (level == 2) {
                            mDataBinding.tvMemoEditLevel.setText("低优先级");
                        } else if (level == 3) {
                            mDataBinding.tvMemoEditLevel.setText("中优先级");
                        } else if (level == 4) {
                            mDataBinding.tvMemoEditLevel.setText("高优先级");
                        } else {
                            mDataBinding.tvMemoEditLevel.setText("无优先级");
                        }
                    }
                });
                levelDialog.show();
                break;
            case R.id.tvMemoEditName:
            case R.id.ivMemoEditLabel:
                LabelDialog labelDialog = new LabelDialog(mContext);
                labelDialog.setListener(new LabelDialog.OnLabelConfirmListener() {
                    @Override
                    public void onLabelConfirm(String labelName) {
                        // The chosen label shows in place of the label icon, as an opened memo shows it.
                        mDataBinding.tvMemoEditName.setText(labelName);
                        mDataBinding.ivMemoEditLabel.setVisibility(View.GONE);
                        mDataBinding.tvMemoEditName.setVisibility(View.VISIBLE);
                    }
                });
                labelDialog.show();
                break;
            case R.id.ivMemoEditDelete:
                // Deletion skips the content and label checks, since it is handled here rather
                // than in onClickCallback, and relies on currentMemoBean being set.
                mMemoDao.delete(currentMemoBean);
                Intent intent = new Intent();
                intent.putExtra("has_delete", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                // Confirm, save and any other view fall to the base class handling.
                super.onClick(v);
        }
    }

    private void initTimePicker() {
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the same 'MM月dd日 HH:mm' form as initView, so the year is dropped and
                // split(" ")[0] still yields the date key.
                mDataBinding.tvMemoEditTime.setText(TimeUtils.date2String(date, "MM月dd日 HH:mm"));
            }
        };
        PickerConfig config = new PickerConfig(2);
        config.context = mContext;
        config.listener = listener;
        config.typeEnabled = new boolean[]{false, true, true, true, true, false};
        config.labelYear = getString(R.string.year_name);
        config.labelMonth = getString(R.string.month_name);
        config.labelDay = getString(R.string.day_name2);
        config.labelHours = getString(R.string.hours_name);
        config.labelMinutes = getString(R.string.minute_name);
        config.labelSeconds = getString(R.string.seconds_name);
        config.isCenterLabel = false;
        config.textColorOut = Color.DKGRAY;
        // pvTime is created only here, once per initData call.
        pvTime = new TimePickerView(config);
    }
}
