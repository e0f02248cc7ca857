/*
 * Room database over the memo and punch tables, built lazily and shared; Room implements the two
 * DAO accessors.
 */
package db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

import app.db.MemoDao;
import app.db.PunchDao;
import flc.ast.bean.MemoBean;
import flc.ast.bean.PunchBean;

/**
 * The app's one database. The screens query it on the main thread.
 */
@Database(entities = {MemoBean.class, PunchBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    // synchronized stops two first callers from each building a database; allowMainThreadQueries
    // lifts Room's default ban on queries from the main thread.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "app.db").allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract MemoDao memoDao();

    public abstract PunchDao punchDao();
}
