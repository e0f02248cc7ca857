/*
 * Checks the launcher screen: it hosts TransferFragment in flContainer, and its memo and punch
 * entries start their screens. Its send button depends on runtime permissions. Before they are
 * granted, a send tap first shows a dialog giving the reason: cancelling starts nothing, while
 * confirming starts utilcode's UtilsTransActivity to ask the system and opens no picker. Once five
 * permissions are granted on the shadow application, send starts SelectFileActivity and receive
 * starts the QR scan screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MemoActivity;
import flc.ast.activity.PunchRecordsActivity;
import flc.ast.activity.SelectFileActivity;
import flc.ast.fragment.TransferFragment;
import yzmy.pkwr.yowq.R;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.file.transfer.FileReceiveScanQrActivity1;

public class TransferTest extends AppTestBase {

    @Test
    public void launcherShowsTransferPageAndOpensMemoAndPunch() {
        HomeActivity home = start(HomeActivity.class);
        assertEquals(TransferFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.flContainer).getClass());
        click(home.findViewById(R.id.tvHomeMemo));
        assertEquals(MemoActivity.class.getName(), next(home));
        click(home.findViewById(R.id.tvHomePunch));
        assertEquals(PunchRecordsActivity.class.getName(), next(home));
    }

    @Test
    public void sendAndReceiveOpenTheirScreensOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.ivTransferSend));
        // Not yet granted: the reason shows first; cancelling asks nothing.
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        // Only the ending of the reason message is checked: the question of whether to request the
        // permissions.
        assertTrue(shadowOf(reason).getMessage().toString().endsWith("是否申请相关权限？"));
        reason.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(next(home));
        // Confirmed: the system is asked, and the picker stays closed.
        click(home.findViewById(R.id.ivTransferSend));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After the positive button, exactly one start is queued, the utilcode permission helper;
        // the following null shows that the picker stayed closed.
        assertEquals(UtilsTransActivity.class.getName(), next(home));
        assertNull(next(home));
        // Grants contacts read and write, images, videos and camera. Receive is only tried after
        // this grant.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.WRITE_CONTACTS);
        click(home.findViewById(R.id.ivTransferSend));
        assertEquals(SelectFileActivity.class.getName(), next(home));
        click(home.findViewById(R.id.ivTransferReceive));
        assertEquals(FileReceiveScanQrActivity1.class.getName(), next(home));
    }
}
