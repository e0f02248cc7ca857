/*
 * Exercises the picker that gathers pictures, videos and contacts to send, with device content
 * served from RowsProvider rows. Each tab is a fragment that page finds by class. checkSelection
 * runs the same tap, select-all and count checks on any tab, and every tab feeds one confirm
 * button that counts picks across all of them. The providers are filled before open; the
 * empty-device test re-registers them with no rows ahead of its own open. Confirming hands the
 * picks to TransferableSendManager and starts GetQrActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.List;

import data.ResultCache;
import flc.ast.activity.GetQrActivity;
import flc.ast.activity.SelectFileActivity;
import flc.ast.bean.SelectFileBean;
import flc.ast.fragment.MailListFragment;
import flc.ast.fragment.PicFragment;
import flc.ast.fragment.VideoFragment;
import stark.common.basic.constant.FileType;
import yzmy.pkwr.yowq.R;

public class SelectFileTest extends AppTestBase {
    private ActivityController<SelectFileActivity> controller;
    private SelectFileActivity activity;

    @Before
    public void setUpDevice() throws IOException {
        // Only a.jpg and c.jpg are created; the middle media row points at gone.jpg, which never
        // exists, and each media tab lists just two entries.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File a = new File(dir, "a.jpg");
        File c = new File(dir, "c.jpg");
        assertTrue(a.createNewFile() && c.createNewFile());
        RowsProvider.register("media", new Object[]{1L, a.getPath(), "a.jpg", 10L},
                new Object[]{2L, dir + "/gone.jpg", "gone.jpg", 20L}, new Object[]{3L, c.getPath(), "c.jpg", 30L});
        // Of the four contacts, only Ann and Cid have both a name and a number. The rows with an
        // empty name or a null number are not listed, giving a count of two.
        RowsProvider.register("com.android.contacts", new Object[]{"Ann", "111"}, new Object[]{"", "222"},
                new Object[]{"Bob", null}, new Object[]{"Cid", "333"});
    }

    private void open() {
        // setup() takes the activity through create, start and resume; idle follows before the
        // tabs are read.
        controller = Robolectric.buildActivity(SelectFileActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Returns the root view of the first fragment of exactly that class; a subclass does not
     * match, and a missing tab fails with AssertionError.
     */
    private View page(Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == cls) {
                return fragment.getView();
            }
        }
        throw new AssertionError(cls);
    }

    private static RecyclerView rows(View page, int id) {
        return laidOut(page.findViewById(id));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String confirmText() {
        // The confirm button belongs to the activity, outside every tab, so its text is read from
        // the decor view.
        return text(activity.getWindow().getDecorView(), R.id.tvSelectFileConfirm);
    }

    /**
     * Taps, select-all and the count on the confirm button, as both media tabs and the contacts
     * tab have them.
     */
    private void checkSelection(View page, int listId, int selectorId, int selectAllId) {
        RecyclerView rv = rows(page, listId);
        // A tap selects and a second tap deselects, moving the shared count between 1 and 0.
        click(rv.getChildAt(0));
        assertEquals("发送(1)", confirmText());
        assertTrue(rows(page, listId).getChildAt(0).findViewById(selectorId).isSelected());
        click(rv.getChildAt(0));
        assertEquals("发送(0)", confirmText());
        // Select-all picks both listed items and marks itself; tapping it again clears them all.
        click(page.findViewById(selectAllId));
        assertEquals("发送(2)", confirmText());
        assertTrue(page.findViewById(selectAllId).isSelected());
        click(page.findViewById(selectAllId));
        assertEquals("发送(0)", confirmText());
        // Picking both items one by one must also leave select-all marked, since every row is then
        // chosen.
        click(rows(page, listId).getChildAt(0));
        click(rows(page, listId).getChildAt(1));
        assertTrue("all picked by hand", page.findViewById(selectAllId).isSelected());
    }

    @Test
    public void pictureTabListsExistingImagesAndSelects() {
        open();
        View page = page(PicFragment.class);
        // The picture tab lists rows 1 and 3 only, so its count reads 2 and the no-data picture
        // stays hidden.
        assertEquals(2, rows(page, R.id.rvPic).getAdapter().getItemCount());
        assertEquals("全部(2)", text(page, R.id.tvPicCount));
        assertEquals(View.GONE, page.findViewById(R.id.ivNoData).getVisibility());
        checkSelection(page, R.id.rvPic, R.id.ivPicSelector, R.id.ivPicSelectAll);
    }

    @Test
    public void videoTabListsVideosAndSelects() {
        open();
        View page = page(VideoFragment.class);
        assertEquals("全部(2)", text(page, R.id.tvPicCount));
        checkSelection(page, R.id.rvPic, R.id.ivPicSelector, R.id.ivPicSelectAll);
        // After checkSelection both video items are picked, so mResultList holds two beans. Each
        // has type 2 and a video content URI built from its row id.
        for (SelectFileBean bean : activity.mResultList) {
            assertEquals(2, bean.getType());
            assertTrue(bean.getPath(), bean.getPath().startsWith("content://media/external/video/"));
        }
    }

    @Test
    public void contactTabListsCompleteContactsAndSelects() {
        open();
        View page = page(MailListFragment.class);
        RecyclerView rv = rows(page, R.id.rvMailList);
        // Cid sits at index 1, right after Ann.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("全部联系人(2)", text(page, R.id.tvMailListCount));
        assertEquals("Cid", text(rv.getChildAt(1), R.id.tvMailListName));
        assertEquals("333", text(rv.getChildAt(1), R.id.tvMailListPhone));
        checkSelection(page, R.id.rvMailList, R.id.ivMailListSelector, R.id.ivMailListSelectAll);
    }

    @Test
    public void emptyDeviceShowsTheNoDataPictures() {
        // Registering an authority with no rows empties it, so the picture and contacts tabs show
        // ivNoData and hide their lists.
        RowsProvider.register("media");
        RowsProvider.register("com.android.contacts");
        open();
        for (View page : new View[]{page(PicFragment.class), page(MailListFragment.class)}) {
            assertEquals(View.VISIBLE, page.findViewById(R.id.ivNoData).getVisibility());
        }
        assertEquals(View.GONE, page(PicFragment.class).findViewById(R.id.rvPic).getVisibility());
        assertEquals(View.GONE, page(MailListFragment.class).findViewById(R.id.rlMailList).getVisibility());
    }

    @Test
    public void confirmHandsOnEachFileAndAllContactsOnce() {
        open();
        // With nothing picked, confirm only shows a toast and starts nothing.
        click(activity.findViewById(R.id.tvSelectFileConfirm));
        assertEquals("请先选择要发送的图片、视频或者通讯录", toast());
        assertEquals(null, next(activity));

        // One picture, the second video and all contacts give three transferables: one per file
        // plus one bundle holding both contacts.
        click(rows(page(PicFragment.class), R.id.rvPic).getChildAt(0));
        click(rows(page(VideoFragment.class), R.id.rvPic).getChildAt(1));
        click(page(MailListFragment.class).findViewById(R.id.ivMailListSelectAll));
        click(activity.findViewById(R.id.tvSelectFileConfirm));
        assertEquals(GetQrActivity.class.getName(), next(activity));

        List<Transferable> sent = TransferableSendManager.getInstance().getTransferables();
        assertEquals(3, sent.size());
        FileInfo picture = (FileInfo) sent.get(0);
        FileInfo video = (FileInfo) sent.get(1);
        assertEquals(FileType.IMAGE, picture.getType());
        assertEquals("a.jpg", picture.getName());
        assertEquals(FileType.VIDEO, video.getType());
        // The second listed video is row id 3, so its path ends in media/3.
        assertEquals("content://media/external/video/media/3", video.getPath());
        List<?> contacts = ((TfContactInfo) sent.get(2)).getContactInfos();
        assertEquals(2, contacts.size());
    }

    @Test
    public void leavingThePickerEmptiesTheResultCache() {
        open();
        // A fresh cache holding one bean is set before teardown; destroying the activity empties
        // its list but leaves the instance in place.
        ResultCache.instance = new ResultCache();
        ResultCache.instance.resultList.add(new SelectFileBean("p", "n", "", "", 1, 1, 1));
        controller.pause().stop().destroy();
        assertFalse(ResultCache.instance == null);
        assertTrue(ResultCache.instance.resultList.isEmpty());
    }
}
