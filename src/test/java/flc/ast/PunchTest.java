/*
 * Drives the habit check-in screens under Robolectric: the records list, and the plan editor that
 * the list opens for result. Rows are seeded through PunchDao, and each test checks both what the
 * screens show and what is stored. add writes a plan that starts two hours back and ends at a
 * shift from now, so a negative shift makes the plan already overdue. open must run before back:
 * open keeps the request that the records screen started in request, and back hands the editor's
 * result to the records screen under that same request. The assertions give three status codes: 1
 * pending, 2 punched, 3 timed out.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.db.PunchDao;
import db.AppDatabase;
import flc.ast.activity.PunchActivity;
import flc.ast.activity.PunchRecordsActivity;
import flc.ast.bean.PunchBean;
import yzmy.pkwr.yowq.R;

public class PunchTest extends AppTestBase {
    /**
     * Start and end times are written in this pattern: date, hour and minute, then weekday. The
     * time-out case relies on the records screen reading the end time back from it.
     */
    private static final String TIME = "yyyy年MM月dd日 HH:mm E";
    /**
     * One hour in milliseconds, as a long. So 200 * 24 * HOUR is computed in long arithmetic and
     * gives 17,280,000,000 ms without int overflow.
     */
    private static final long HOUR = 3600_000L;
    private PunchDao dao;
    private Intent request;

    /**
     * Day key in the stored date format, holding month and day with no year, so the same day in
     * two years gives the same key. It is what getDate holds and what findPunchBeanByDate looks
     * up.
     */
    private static String key(long millis) {
        return TimeUtils.millis2String(millis, "MM月dd日");
    }

    @Before
    public void setUpDao() {
        // Taken before each test from the shared database instance, so seeding and assertions use
        // the store whose rows the screens show.
        dao = AppDatabase.getInstance().punchDao();
    }

    /**
     * Inserts one plan row for the given day key, starting at now - 2 h and ending at now +
     * endFromNow. Passing -HOUR gives a plan that ended an hour ago; passing HOUR gives one that
     * is still open.
     */
    private void add(String key, String content, int status, long endFromNow) {
        long now = System.currentTimeMillis();
        PunchBean bean = new PunchBean();
        bean.setDate(key);
        bean.setStartTime(TimeUtils.millis2String(now - 2 * HOUR, TIME));
        bean.setEndTime(TimeUtils.millis2String(now + endFromNow, TIME));
        bean.setContent(content);
        // Every seeded row carries the same no-priority level text, which the edit test changes to
        // the high level.
        bean.setLevel("无优先级");
        bean.setPunchStatus(status);
        dao.insertPunchBean(bean);
    }

    private static RecyclerView rows(Activity a) {
        return laidOut(a.findViewById(R.id.rvPunchRecords));
    }

    private static View row(Activity a, int i, int id) {
        return rows(a).getChildAt(i).findViewById(id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Clicks v and requires that the records screen started PunchActivity for result with the
     * given code: 100 when adding and 200 when editing, as the tests use them. The intent is saved
     * in request for back before the editor is started.
     */
    private PunchActivity open(PunchRecordsActivity records, View v, int code) {
        click(v);
        // getNextStartedActivityForResult removes the start from the shadow's queue, so each open
        // sees only the start caused by its own click.
        ShadowActivity.IntentForResult next = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(code, next.requestCode);
        assertEquals(PunchActivity.class.getName(), next.intent.getComponent().getClassName());
        request = next.intent;
        return start(PunchActivity.class);
    }

    /**
     * Requires the editor to have finished with RESULT_OK, then delivers its result intent to the
     * records screen under the saved request, as a real return would. The following idle makes the
     * records screen's toast and refreshed list available to the caller's asserts.
     */
    private void back(PunchRecordsActivity records, PunchActivity punch) {
        assertTrue(punch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(punch).getResultCode());
        shadowOf(records).receiveResult(request, Activity.RESULT_OK, shadowOf(punch).getResultIntent());
        idle();
    }

    /**
     * Clicks each calendar cell whose text equals the day number. Leading blank cells have no text
     * and so never match; every child is cast to TextView.
     */
    private static void pickDay(Activity a, int day) {
        ViewGroup calendar = a.findViewById(R.id.miui9Calendar);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            if (((TextView) calendar.getChildAt(i)).getText().toString().equals(String.valueOf(day))) {
                click(calendar.getChildAt(i));
            }
        }
    }

        /**
         * Sets the habit text directly; confirm and save then store whatever this field holds.
         */
        private static void type(Activity a, String s) {
        ((EditText) a.findViewById(R.id.etPunchContent)).setText(s);
    }

    @Test
    public void recordsShowEmptyPictureOrPickedDayAndTimeOutPending() {
        // With nothing stored, the screen shows ivPunchRecordsFilter and hides both the calendar
        // and the list.
        PunchRecordsActivity records = start(PunchRecordsActivity.class);
        assertEquals(View.VISIBLE, records.findViewById(R.id.ivPunchRecordsFilter).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.miui9Calendar).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.rvPunchRecords).getVisibility());

        Calendar other = Calendar.getInstance();
        // Picks another day of this month: the 1st, or the 2nd when today is the 1st, so that row
        // never shares today's key.
        int day = other.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        other.set(Calendar.DAY_OF_MONTH, day);
        long now = System.currentTimeMillis();
        // "late" is pending but ended an hour ago, "open" ends in an hour, and "other" is a
        // punched row on the other day.
        add(key(now), "late", 1, -HOUR);
        add(key(now), "open", 1, HOUR);
        add(key(other.getTimeInMillis()), "other", 2, HOUR);
        // A fresh records screen loads the three rows but lists only today's two, and hides
        // ivPunchRecordsFilter.
        records = start(PunchRecordsActivity.class);
        assertEquals(View.GONE, records.findViewById(R.id.ivPunchRecordsFilter).getVisibility());
        RecyclerView rv = rows(records);
        assertEquals(2, rv.getChildCount());
        // The overdue pending row is shown as timed out and written back as status 3, while "open"
        // stays at 1: late goes 1 → 3.
        assertEquals("打卡已超时", text(rv.getChildAt(0), R.id.tvPunchStatus));
        assertEquals("未打卡", text(rv.getChildAt(1), R.id.tvPunchStatus));
        // The asserts take index 0 of the stored day as "late" and index 1 as "open", matching
        // insertion order.
        List<PunchBean> saved = dao.findPunchBeanByDate(key(now));
        assertEquals(3, saved.get(0).getPunchStatus());
        assertEquals(1, saved.get(1).getPunchStatus());

        // Picking the other day on the calendar replaces the list with that day's single row.
        pickDay(records, day);
        rv = rows(records);
        assertEquals(1, rv.getChildCount());
        assertEquals("other", text(rv.getChildAt(0), R.id.tvPunchContent));
    }

    @Test
    public void createPlanOneRecordADayUntilTheEnd() {
        PunchRecordsActivity records = start(PunchRecordsActivity.class);
        View add = records.findViewById(R.id.ivPunchRecordsAdd);
        PunchActivity punch = open(records, add, 100);
        // Confirming with an empty habit only shows a toast and stores nothing.
        click(punch.findViewById(R.id.ivPunchConfirm));
        assertEquals("请输入要坚持的习惯", toast());
        assertTrue(dao.findAllPunchBean().isEmpty());

        type(punch, "run");
        // With the default span, the editor stores one row per day from today through 200 days
        // later: days 0 to 200 inclusive, so 201 rows.
        click(punch.findViewById(R.id.ivPunchConfirm));
        List<PunchBean> all = dao.findAllPunchBean();
        assertEquals(201, all.size());
        Set<String> days = new HashSet<>();
        for (PunchBean b : all) {
            days.add(b.getDate());
        }
        // 201 distinct keys mean no day is stored twice; keys without a year cannot collide
        // because 201 days never repeat a month and day.
        assertEquals(201, days.size());
        long now = System.currentTimeMillis();
        // Rows come back in day order: index 0 is today and index 200 is now + 200 * 24 h.
        assertEquals(key(now), all.get(0).getDate());
        assertEquals(key(now + 200 * 24 * HOUR), all.get(200).getDate());
        // After the return, the records screen toasts success and lists the new plan first.
        back(records, punch);
        assertEquals("添加成功", toast());
        assertEquals("run", text(row(records, 0, R.id.llPunch), R.id.tvPunchContent));

        // A plan from the 1st to the 4th of this month, the picker having no year wheel.
        AppDatabase.getInstance().clearAllTables();
        // Selecting the 1st on the records calendar makes the next plan start on that day, which
        // the count of four below depends on.
        pickDay(records, 1);
        punch = open(records, add, 100);
        type(punch, "read");
        // The end-time tap opens an AlertDialog whose view holds the wheels. Setting the second
        // wheel to 4 makes the plan end on the 4th.
        click(punch.findViewById(R.id.tvPunchEndTime));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        // Keeps this month and year with the day set to 4; it only builds the key expected for the
        // last row.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.DAY_OF_MONTH, 4);
        ((NumberPicker) wheels.getChildAt(1)).setValue(4);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        click(punch.findViewById(R.id.ivPunchConfirm));
        all = dao.findAllPunchBean();
        // The 1st through the 4th inclusive gives four rows, the last keyed on the 4th.
        assertEquals(4, all.size());
        assertEquals(key(end.getTimeInMillis()), all.get(3).getDate());
    }

    @Test
    public void editKeepsTimesSavesContentAndLevelOrDeletes() {
        // One open pending row for today, so the list has exactly one row to open.
        add(key(System.currentTimeMillis()), "swim", 1, HOUR);
        PunchRecordsActivity records = start(PunchRecordsActivity.class);
        // Tapping the row starts the editor with request code 200, with the row's content filled
        // in.
        PunchActivity punch = open(records, row(records, 0, R.id.llPunch), 200);
        assertEquals("swim", ((EditText) punch.findViewById(R.id.etPunchContent)).getText().toString());
        // In edit mode both time fields refuse: each tap shows a toast, two in all, and no picker
        // dialog is ever created.
        click(punch.findViewById(R.id.tvPunchStartTime));
        click(punch.findViewById(R.id.tvPunchEndTime));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("编辑时无法更改时间", toast());
        assertNull(ShadowDialog.getLatestDialog());

        type(punch, "dive");
        // In the level dialog, ivLevelHigh then ivLevelConfirm sets the high level, which save
        // then stores.
        click(punch.findViewById(R.id.tvPunchLevel));
        Dialog level = ShadowDialog.getLatestDialog();
        click(level.findViewById(R.id.ivLevelHigh));
        click(level.findViewById(R.id.ivLevelConfirm));
        // Save rewrites the stored row: index 0 now holds the new content and the high level text.
        click(punch.findViewById(R.id.ivPunchSave));
        PunchBean saved = dao.findAllPunchBean().get(0);
        assertEquals("dive", saved.getContent());
        assertEquals("高优先级", saved.getLevel());
        back(records, punch);
        assertEquals("编辑成功", toast());
        assertEquals("dive", text(row(records, 0, R.id.llPunch), R.id.tvPunchContent));

        // Reopening the row and deleting removes it from the store. After the return, the list is
        // hidden again as with no data.
        punch = open(records, row(records, 0, R.id.llPunch), 200);
        click(punch.findViewById(R.id.ivPunchDelete));
        assertTrue(dao.findAllPunchBean().isEmpty());
        back(records, punch);
        assertEquals("删除成功", toast());
        assertEquals(View.GONE, records.findViewById(R.id.rvPunchRecords).getVisibility());
    }

    @Test
    public void punchInConfirmsPendingAndRefusesPunchedOrTimedOut() {
        // One row per status for today: "a" pending and open, "b" already punched, "c" timed out
        // with its end an hour ago.
        String today = key(System.currentTimeMillis());
        add(today, "a", 1, HOUR);
        add(today, "b", 2, HOUR);
        add(today, "c", 3, -HOUR);
        PunchRecordsActivity records = start(PunchRecordsActivity.class);
        // A pending row's status icon opens a confirm dialog, whose button reuses the editor's
        // ivPunchConfirm id. Confirming marks the row punched on screen and in the store (1 → 2).
        click(row(records, 0, R.id.ivPunchStatus));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivPunchConfirm));
        assertEquals("已打卡", text(rows(records).getChildAt(0), R.id.tvPunchStatus));
        assertEquals(2, dao.findPunchBeanByDate(today).get(0).getPunchStatus());
        // Punched and timed-out rows each answer with their own toast instead of a confirm.
        click(row(records, 1, R.id.ivPunchStatus));
        assertEquals("您已打过卡", toast());
        click(row(records, 2, R.id.ivPunchStatus));
        assertEquals("打开已超时，请下次及时打开", toast());
    }
}
