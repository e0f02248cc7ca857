/*
 * Room access to punch-plan day rows; Room implements it and AppDatabase.punchDao() hands it out.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import flc.ast.bean.PunchBean;

@Dao
public interface PunchDao {
    @Query("SELECT * FROM PunchBean")
    List<PunchBean> findAllPunchBean();

    /**
     * Compares the stored day key by exact string equality, so every row saved under that key
     * comes back; no match gives an empty list.
     */
    @Query("SELECT * FROM PunchBean WHERE date = :date")
    List<PunchBean> findPunchBeanByDate(String date);

    @Insert
    void insertPunchBean(PunchBean punchBean);

    @Update
    void updatePunchBean(PunchBean punchBean);

    @Delete
    void deletePunchBean(PunchBean punchBean);
}
