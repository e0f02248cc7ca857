/*
 * Base class for Robolectric tests of the app. Before each test it initialises blankj's Utils with
 * the test application, makes RxJava's io scheduler run work on the calling thread and empties
 * every database table; after each test it resets RxJava's hooks. Its static helpers start
 * activities, drain the main looper, lay lists out, and read the last started screen or toast.
 * RowsProvider is a fake ContentProvider that tests register under an authority to feed rows to
 * queries and capture inserts and file writes.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import db.AppDatabase;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the tests share: the app for blankj's utilities, an empty database, background work run at
 * once, and a content provider that stands in the phone's place.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void setUpApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The trampoline scheduler runs io work on the calling thread before the call returns, so
        // results are ready without waiting.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The database comes from a static getInstance, so tables are cleared here to start every
        // test with empty tables.
        AppDatabase.getInstance().clearAllTables();
    }

    @After
    public void tearDownApp() {
        // Restores RxJava's default schedulers so the trampoline override does not reach tests
        // outside this base.
        RxJavaPlugins.reset();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup() drives the activity through create, start, resume and making it visible, so its
        // views exist on return.
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static void idle() {
        // Runs every task already posted to the main looper, such as posted callbacks and results
        // delivered back to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        // Idling after the click lets work the click posted run before the test asserts.
        view.performClick();
        idle();
    }

    /**
     * Lays a list out on a phone-sized screen, so that its rows exist.
     */
    protected static <T extends View> T laidOut(T list) {
        // A RecyclerView creates its row views only during layout, so this exact 1080 by 1920 pass
        // makes getChildAt return real rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The screen that the activity opened last, by its class name.
     */
    protected static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric removes the intent from its queue when it is read, so each call returns the
        // next started screen. It returns null when none is left.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the message TextView inside the latest toast's view; it returns null when no toast
        // has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Serves the given rows for any query of as many columns, in their order, and keeps what is
     * inserted and written.
     */
    public static class RowsProvider extends ContentProvider {
        /**
         * Rows are matched to a query only by length; for example, a four-column projection
         * receives only the four-value rows.
         */
        public final List<Object[]> rows = new ArrayList<>();
        /**
         * Copy of the values from the most recent insert; each insert replaces it.
         */
        public ContentValues inserted;
        /**
         * File that the most recent openFile call pointed at.
         */
        public File written;
        /**
         * When set, insert still records the values but returns null, as a provider does when it
         * rejects a row.
         */
        public boolean refuseInsert;

        public static RowsProvider register(String authority, Object[]... rows) {
            // Registers the provider under the given authority, so resolver calls to that
            // authority reach it; media, for example, catches MediaStore URIs.
            RowsProvider provider = Robolectric.setupContentProvider(RowsProvider.class, authority);
            for (Object[] row : rows) {
                provider.rows.add(row);
            }
            return provider;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Column names come from the caller's projection and values are placed by position, so
            // each row must list its values in projection order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                // Filtering by length lets one provider hold rows shaped for different queries.
                if (row.length == projection.length) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copied so that later changes to the caller's ContentValues do not alter what the
            // test checks.
            inserted = new ContentValues(values);
            // On success, returns the insert URI with segment 1 appended.
            return refuseInsert ? null : Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every open uses the same cache file, so a second write replaces the first.
            written = new File(getContext().getCacheDir(), "written");
            // parseMode turns the mode string the caller passed into the flags the file is opened
            // with.
            return ParcelFileDescriptor.open(written, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one row updated for any update; delete below reports none, and getType has
            // no type.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
