/*
 * Room access to memo rows; Room implements it and AppDatabase.memoDao() hands it out.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import flc.ast.bean.MemoBean;

@Dao
public interface MemoDao {
    /**
     * Compares the stored day key by exact string equality; a day with no memos gives an empty
     * list.
     */
    @Query("SELECT * FROM MemoBean WHERE date = :date")
    List<MemoBean> findByDate(String date);

    @Query("SELECT * FROM MemoBean")
    List<MemoBean> getAll();

    @Insert
    void insert(MemoBean memoBean);

    @Update
    void update(MemoBean memoBean);

    @Delete
    void delete(MemoBean memoBean);
}
