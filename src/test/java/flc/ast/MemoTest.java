/*
 * Robolectric tests of the memo screens, run against the real database. Helpers insert memos
 * straight through the DAO, pick days on the calendar, drive the level and label dialogs, and
 * check which edit request was started. Because Robolectric does not launch started activities,
 * each test starts MemoEditActivity itself. It then hands that screen's result back to the caller
 * with receiveResult, mimicking the full round trip. Dates are keyed as MM月dd日 strings and times
 * as that key plus a space and HH:mm.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.db.MemoDao;
import db.AppDatabase;
import flc.ast.activity.MemoActivity;
import flc.ast.activity.MemoDetailsActivity;
import flc.ast.activity.MemoEditActivity;
import flc.ast.bean.MemoBean;
import yzmy.pkwr.yowq.R;

public class MemoTest extends AppTestBase {

    private static MemoDao dao() {
        return AppDatabase.getInstance().memoDao();
    }

    /**
     * The day must exist in the current month; callers pass 1 to 28, or, for 20, a value valid in
     * any month.
     */
    private static LocalDate day(int d) {
        return LocalDate.now().withDayOfMonth(d);
    }

    /**
     * Gives a day from 1 to 28 that is valid in every month. With shift 0 it is never today: day 5
     * gives 6, and day 28 gives 28 % 28 + 1 = 1. Shift 1 always differs from shift 0; day 5 gives
     * 7.
     */
    private static LocalDate otherDay(int shift) {
        return day((LocalDate.now().getDayOfMonth() + shift) % 28 + 1);
    }

    /**
     * Joda pattern; for example, 5 March gives 03月05日.
     */
    private static String key(LocalDate d) {
        return d.toString("MM月dd日");
    }

    /**
     * Writes a memo directly with a fixed level and label, bypassing the screens; the time field
     * repeats the date key before the clock time.
     */
    private static void memo(LocalDate d, String hm, String content, String remark) {
        MemoBean m = new MemoBean();
        m.setDate(key(d));
        m.setTime(key(d) + " " + hm);
        m.setContent(content);
        m.setLevel("中优先级");
        m.setLabel("工作");
        m.setRemark(remark);
        dao().insert(m);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView.
     */
    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Lays the list out so its row views exist before a test reads them.
     */
    private static ViewGroup rows(View rv) {
        return (ViewGroup) laidOut(rv);
    }

    /**
     * Matches the unpadded day number, such as 6, and clicks every child with that text; each
     * calendar child is cast to TextView.
     */
    private static void pick(Activity a, LocalDate d) {
        ViewGroup cal = a.findViewById(R.id.miui9Calendar);
        for (int i = 0; i < cal.getChildCount(); i++) {
            if (text(cal.getChildAt(i)).equals("" + d.getDayOfMonth())) click(cal.getChildAt(i));
        }
    }

    /**
     * Sets the two static fields to today and null before starting, so no value left by an earlier
     * test carries into the screen.
     */
    private static MemoEditActivity edit() {
        MemoEditActivity.memoEditDate = LocalDate.now();
        MemoEditActivity.currentMemoBean = null;
        return start(MemoEditActivity.class);
    }

    /**
     * Returns whichever dialog the click showed last.
     */
    private static Dialog open(Activity e, int id) {
        click(e, id);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the given options in order, then confirm; levelDialogSetsLevelAndDotColour relies on
     * the last one clicked being kept.
     */
    private static void level(Activity e, int... options) {
        Dialog d = open(e, R.id.tvMemoEditLevel);
        for (int id : options) click(d.findViewById(id));
        click(d.findViewById(R.id.ivLevelConfirm));
    }

    /**
     * Picks a label by row position; row 0 is 工作 and row 1 is 学习, per the order checked below.
     */
    private static void label(Activity e, int row) {
        Dialog d = open(e, R.id.ivMemoEditLabel);
        click(rows(d.findViewById(R.id.rvLabelList)).getChildAt(row));
        click(d.findViewById(R.id.ivLabelConfirm));
    }

    /**
     * Checks that the next screen started for a result is the edit screen with the expected
     * request code, and returns the intent for back to answer.
     */
    private static Intent opened(Activity a, int code) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MemoEditActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(code, r.requestCode);
        return r.intent;
    }

    private static Intent tap(Activity a, int rv, int row, int code) {
        click(rows(a.findViewById(rv)).getChildAt(row));
        return opened(a, code);
    }

    /**
     * Checks that the edit screen finished with RESULT_OK, then delivers its result intent to the
     * caller under the original request and drains the looper so the caller can refresh.
     */
    private static void back(Activity a, Intent sent, Activity e) {
        assertTrue(e.isFinishing() && shadowOf(e).getResultCode() == Activity.RESULT_OK);
        shadowOf(a).receiveResult(sent, Activity.RESULT_OK, shadowOf(e).getResultIntent());
        idle();
    }

    @Test
    public void pickedDayShowsItsMonthAndMemos() {
        // A memo for today is also added, so the list shows only the picked day's memos.
        LocalDate with = otherDay(0);
        memo(LocalDate.now(), "12:00", "今天", null);
        memo(with, "08:30", "A", null);
        memo(with, "21:05", "B", null);
        MemoActivity a = start(MemoActivity.class);
        pick(a, with);
        // After a pick, the title shows the picked day's month.
        assertEquals(with.toString("MM月"), text(a, R.id.tvMemoTitle));
        ViewGroup rows = rows(a.findViewById(R.id.rvMemo));
        assertEquals(2, rows.getChildCount());
        assertEquals("A", text(rows.getChildAt(0), R.id.tvMemoContent));
        // Rows in this list show only the clock time, not the date key.
        assertEquals("08:30", text(rows.getChildAt(0), R.id.tvMemoDate));
        assertEquals("21:05", text(rows.getChildAt(1), R.id.tvMemoDate));
        // Tips are visible when the day has memos; a day with none hides both the tips and the
        // list.
        assertEquals(View.VISIBLE, shown(a, R.id.tvMemoTips));
        // otherDay(1) always differs from otherDay(0) and from today, so no memos exist for it.
        pick(a, otherDay(1));
        assertEquals(View.GONE, shown(a, R.id.tvMemoTips));
        assertEquals(View.GONE, shown(a, R.id.rvMemo));
    }

    @Test
    public void addButtonSavesMemoForPickedDay() {
        LocalDate d = otherDay(0);
        MemoActivity a = start(MemoActivity.class);
        pick(a, d);
        click(a, R.id.ivMemoAdd);
        // Adding from the main screen uses request code 100 and stores the picked day in the edit
        // screen's static date.
        Intent sent = opened(a, 100);
        assertEquals(d, MemoEditActivity.memoEditDate);
        MemoEditActivity e = start(MemoEditActivity.class);
        String time = text(e, R.id.tvMemoEditTime);
        // The time is prefilled with the picked day's key and a clock time.
        assertTrue(time, time.matches(key(d) + " \\d\\d:\\d\\d"));
        // Validation runs in order: empty content is rejected first, then a missing label, and
        // nothing is saved until both pass.
        click(e, R.id.ivMemoEditConfirm);
        assertEquals("请输入提醒事项", toast());
        type(e, R.id.etMemoEditContent, "开会");
        click(e, R.id.ivMemoEditConfirm);
        assertEquals("请选择标签", toast());
        assertTrue(dao().getAll().isEmpty());
        level(e, R.id.ivLevelHigh);
        label(e, 1);
        type(e, R.id.etMemoEditRemark, "带电脑");
        click(e, R.id.ivMemoEditConfirm);
        assertEquals(1, dao().getAll().size());
        MemoBean m = dao().getAll().get(0);
        // Row 1 of the label list is 学习, and the high level was chosen. Joining the saved fields
        // checks all six at once.
        assertEquals(key(d) + "|" + time + "|开会|高优先级|学习|带电脑",
                String.join("|", m.getDate(), m.getTime(), m.getContent(), m.getLevel(), m.getLabel(), m.getRemark()));
        back(a, sent, e);
        assertEquals("添加成功", toast());
        // The list reappears once the new memo is reloaded after the result.
        assertEquals(View.VISIBLE, shown(a, R.id.rvMemo));
        ViewGroup rows = rows(a.findViewById(R.id.rvMemo));
        assertEquals(1, rows.getChildCount());
        assertEquals("开会", text(rows.getChildAt(0), R.id.tvMemoContent));
    }

    @Test
    public void openedMemoSavesEditsAndDeletes() {
        String today = key(LocalDate.now());
        memo(LocalDate.now(), "09:15", "跑步", "公园");
        MemoActivity a = start(MemoActivity.class);
        // Opening an existing memo from the main screen uses request code 200, unlike 100 for
        // adding.
        Intent sent = tap(a, R.id.rvMemo, 0, 200);
        MemoEditActivity e = start(MemoEditActivity.class);
        int[] ids = {R.id.etMemoEditContent, R.id.tvMemoEditLevel, R.id.etMemoEditRemark, R.id.tvMemoEditName, R.id.tvMemoEditTime};
        // Expected values match ids by position: content, level, remark, label name and full time.
        String[] want = {"跑步", "中优先级", "公园", "工作", today + " 09:15"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(want[i], text(e, ids[i]));
        }
        // For an existing memo, the edit bar is shown and the confirm button hidden.
        assertEquals(View.VISIBLE, shown(e, R.id.llEdit));
        assertEquals(View.GONE, shown(e, R.id.ivMemoEditConfirm));
        type(e, R.id.etMemoEditContent, "游泳");
        click(e, R.id.ivMemoEditSave);
        back(a, sent, e);
        assertEquals("编辑成功", toast());
        assertEquals("游泳", dao().getAll().get(0).getContent());
        assertEquals("游泳", text(rows(a.findViewById(R.id.rvMemo)).getChildAt(0), R.id.tvMemoContent));

        sent = tap(a, R.id.rvMemo, 0, 200);
        e = start(MemoEditActivity.class);
        // Delete also finishes with RESULT_OK, so the same back step applies.
        click(e, R.id.ivMemoEditDelete);
        back(a, sent, e);
        assertEquals("删除成功", toast());
        assertTrue(dao().getAll().isEmpty());
        // With its only memo gone, the day hides the list.
        assertEquals(View.GONE, shown(a, R.id.rvMemo));
    }

    @Test
    public void detailsListsAllMemosAndReloadsAfterEdit() {
        memo(day(3), "07:00", "A", null);
        memo(day(20), "18:45", "B", null);
        MemoDetailsActivity a = start(MemoDetailsActivity.class);
        ViewGroup rows = rows(a.findViewById(R.id.rvMemoDetails));
        assertEquals(2, rows.getChildCount());
        // Unlike the main list, details rows show the full time with the date key.
        assertEquals(key(day(3)) + " 07:00", text(rows.getChildAt(0), R.id.tvMemoDate));
        assertEquals(key(day(20)) + " 18:45", text(rows.getChildAt(1), R.id.tvMemoDate));
        // The details screen opens a memo with request code 100.
        Intent sent = tap(a, R.id.rvMemoDetails, 1, 100);
        MemoEditActivity e = start(MemoEditActivity.class);
        assertEquals("B", text(e, R.id.etMemoEditContent));
        type(e, R.id.etMemoEditContent, "C");
        click(e, R.id.ivMemoEditSave);
        back(a, sent, e);
        // The edited row changes in place after the result, which shows the list is reloaded.
        assertEquals("C", text(rows(a.findViewById(R.id.rvMemoDetails)).getChildAt(1), R.id.tvMemoContent));
    }

    @Test
    public void levelDialogSetsLevelAndDotColour() {
        int[] ids = {R.id.ivLevelNo, R.id.ivLevelLow, R.id.ivLevelCenter, R.id.ivLevelHigh};
        String[] names = {"无优先级", "低优先级", "中优先级", "高优先级"};
        String[] colours = {"#CCCCCC", "#5D7FE0", "#F4C831", "#ED4333"};
        for (int i = 0; i < 4; i++) {
            MemoEditActivity e = edit();
            type(e, R.id.etMemoEditContent, "m" + i);
            // Clicks a different level before the intended one, so each pass checks that the last
            // tap wins; for example, i 3 taps none, then high.
            level(e, ids[(i + 1) % 4], ids[i]);
            assertEquals(names[i], text(e, R.id.tvMemoEditLevel));
            label(e, 0);
            // Confirm saves a new memo; no result is handed back, since these screens were started
            // directly.
            click(e, R.id.ivMemoEditConfirm);
        }
        ViewGroup rows = rows(start(MemoDetailsActivity.class).findViewById(R.id.rvMemoDetails));
        for (int i = 0; i < 4; i++) {
            GradientDrawable dot = (GradientDrawable) rows.getChildAt(i).findViewById(R.id.crl).getBackground();
            // Each row's dot colour is checked against its level, with the level name as the
            // failure message.
            assertEquals(names[i], Color.parseColor(colours[i]), dot.getColor().getDefaultColor());
        }
    }

    @Test
    public void labelDialogKeepsOnlyLastTappedLabel() {
        MemoEditActivity e = edit();
        Dialog d = open(e, R.id.ivMemoEditLabel);
        View rv = d.findViewById(R.id.rvLabelList);
        String names = "";
        // Six label rows are read in order and joined for one comparison.
        for (int i = 0; i < 6; i++) names += text(rows(rv).getChildAt(i));
        assertEquals("工作学习生活运动娱乐其他", names);
        click(rows(rv).getChildAt(2));
        click(rows(rv).getChildAt(4));
        for (int i = 0; i < 6; i++) {
            // After tapping rows 2 and then 4, only row 4 stays selected.
            assertEquals("label " + i, i == 4, rows(rv).getChildAt(i).isSelected());
        }
        click(d.findViewById(R.id.ivLabelConfirm));
        assertEquals("娱乐", text(e, R.id.tvMemoEditName));
        type(e, R.id.etMemoEditContent, "x");
        click(e, R.id.ivMemoEditConfirm);
        assertEquals("娱乐", dao().getAll().get(0).getLabel());
    }

    /**
     * Calls WheelView's private setter, passing true so the change reaches the wheel's listener,
     * as the day-limit assertions below require.
     */
    private static void turn(WheelView w, int value) {
        ReflectionHelpers.callInstanceMethod(w, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * The text the wheel shows for its current value, such as 05月.
     */
    private static String label(WheelView w) {
        return ReflectionHelpers.callInstanceMethod(w, "formatNumber", ClassParameter.from(int.class, w.getValue()));
    }

    @Test
    public void timePickerWritesMonthDayHourMinute() {
        MemoEditActivity e = edit();
        AlertDialog d = (AlertDialog) open(e, R.id.tvMemoEditTime);
        ViewGroup row = (ViewGroup) shadowOf(d).getView();
        // The edit screen shows four wheels, for month, day, hour and minute, with no year or
        // seconds.
        assertEquals(4, row.getChildCount());
        WheelView[] w = new WheelView[4];
        for (int i = 0; i < 4; i++) {
            w[i] = (WheelView) row.getChildAt(i);
            // Each label must be two digits followed by that wheel's unit character.
            assertTrue(label(w[i]), label(w[i]).matches("\\d\\d" + "月日时分".charAt(i)));
        }
        // Month 1 with day 31, then month 2. The picker shrinks the day wheel's maximum to
        // February's length and caps the day at the smaller of 31 and that length, 28 or 29.
        turn(w[0], 1);
        turn(w[1], 31);
        turn(w[0], 2);
        // February's length in the current year, computed on its own to compare with the wheel.
        int feb = LocalDate.now().withDayOfMonth(1).withMonthOfYear(2).dayOfMonth().getMaximumValue();
        assertEquals(feb, w[1].getMaxValue());
        assertEquals(feb, w[1].getValue());
        // Hour 7 and minute 5, which the screen writes zero-padded.
        turn(w[2], 7);
        turn(w[3], 5);
        click(d.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirm writes month, day, hour and minute, for example 02月28日 07:05.
        assertEquals("02月" + feb + "日 07:05", text(e, R.id.tvMemoEditTime));
    }
}
