package data;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.SelectFileBean;

/**
 * Files chosen for sending, shared between screens; SelectFileActivity empties it when it closes.
 */
public class ResultCache {
    public static ResultCache instance;
    public final List<SelectFileBean> resultList = new ArrayList<>();
}
