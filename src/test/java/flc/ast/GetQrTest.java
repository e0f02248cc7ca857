/*
 * Robolectric tests of the QR screen. One decodes the shown QR code with ZXing into a host:port
 * address, connects a socket to it as a receiver would, and expects the send screen to open, then
 * checks that back finishes. The others press save against a RowsProvider standing in for
 * MediaStore. They check the inserted path, name and written bytes and the success toast, or, with
 * inserts refused, a closed loading dialog and a failure toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.stark.file.transfer.FileSendActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.Socket;

import flc.ast.activity.GetQrActivity;
import yzmy.pkwr.yowq.R;

public class GetQrTest extends AppTestBase {

    /**
     * The code image appears after work finishes off the main thread, so this polls up to 500
     * times with 10 ms sleeps, about five seconds, draining the looper each time. If no drawable
     * appears, the cast and getBitmap below fail the test.
     */
    private static Bitmap shownQrCode(GetQrActivity activity) throws InterruptedException {
        ImageView view = activity.findViewById(R.id.ivQrCode);
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void receiverConnectingToTheShownAddressOpensTheSendScreen() throws Exception {
        GetQrActivity activity = start(GetQrActivity.class);
        Bitmap qr = shownQrCode(activity);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing reads the pixels as luminance, binarizes them and decodes the text, which is
        // expected to be host:port.
        String address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The split expects exactly one colon; index 1 is parsed as the port number.
        String[] hostPort = address.split(":");
        // A bare connect-and-close is enough for the screen to treat a receiver as connected.
        new Socket(hostPort[0], Integer.parseInt(hostPort[1])).close();
        String next = null;
        // Polls until the activity records a started screen, for up to about five seconds.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            idle();
            next = next(activity);
        }
        assertEquals(FileSendActivity.class.getName(), next);

        // The back image finishes the screen.
        click(activity.findViewById(R.id.ivGetQrBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedQrCodeLandsInTheAlbumFolderOfTheApp() throws Exception {
        // Registering under the media authority routes the screen's MediaStore insert and write to
        // this fake.
        RowsProvider media = RowsProvider.register("media");
        GetQrActivity activity = start(GetQrActivity.class);
        shownQrCode(activity);
        click(activity.findViewById(R.id.tvGetQrConfirm));
        // The picture is expected in DCIM under a folder named after the app's package.
        assertEquals("DCIM/yzmy.pkwr.yowq", media.inserted.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(media.inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_100.PNG"));
        // A non-empty file shows the image bytes went through openFile, not just the insert.
        assertTrue(media.written.length() > 0);
        assertEquals("保存成功", toast());
    }

    @Test
    public void failedSaveClosesTheLoadingDialogAndSaysSo() throws Exception {
        RowsProvider media = RowsProvider.register("media");
        // The insert records its values but returns null, which the screen must treat as a failed
        // save.
        media.refuseInsert = true;
        GetQrActivity activity = start(GetQrActivity.class);
        shownQrCode(activity);
        click(activity.findViewById(R.id.tvGetQrConfirm));
        // The loading dialog shown for the save must be closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("保存失败", toast());
    }
}
