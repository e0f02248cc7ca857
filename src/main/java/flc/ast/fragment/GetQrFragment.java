/*
 * Shows the QR code in ivQrCode and saves that image to the device gallery as a PNG. The back
 * button finishes the host activity, and other clicks go to the base class's onClick.
 * onClickCallback handles the save button: it shows a loading dialog and writes the image on a
 * background thread through RxUtil. Its accept step then closes the dialog and shows a success or
 * failure toast, depending on whether a file came back. Below Android Q the image is written as a
 * plain file under the public DCIM folder; from Q on it is inserted through MediaStore.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.file.transfer.FileSendActivity;
import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.databinding.FragmentGetQrBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import yzmy.pkwr.yowq.R;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    @NonNull
    @Override
    public ImageView getShowQrCodeView() {
        return mDataBinding.ivQrCode;
    }

    @Override
    public void goFileSendActivity() {
        startActivity(FileSendActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_get_qr;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mDataBinding.ivGetQrBack.setOnClickListener(this);
        mDataBinding.tvGetQrConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivGetQrBack) {
            // Back closes the whole host activity rather than only this fragment.
            getActivity().finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvGetQrConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // The bitmap comes from whatever drawable the QR image view holds at the
                    // moment of saving.
                    Bitmap bitmap = ImageUtils.drawable2Bitmap(mDataBinding.ivQrCode.getDrawable());
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                    // The folder is named after the app's package.
                    String dirName = Utils.getApp().getPackageName();
                    // Only JPEG is renamed, to JPG; for the PNG used here the extension is the
                    // enum name, giving a name of the form <current millis>_100.PNG.
                    String format2Str = format.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : format.name();
                    String fileName = System.currentTimeMillis() + "_100." + format2Str;
                    // Before Q the image is written straight into shared storage, which needs the
                    // write permission checked below; the MediaStore branch performs no such
                    // check.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        if (!PermissionUtils.isGranted(permission)) {
                            Log.e("ImageUtils", "save to album need storage permission");
                            // A missing permission emits null; RxJava turns that into an error,
                            // which RxUtil hands to accept as null, so the loading dialog still
                            // closes.
                            emitter.onNext(null);
                            return;
                        }
                        boolean res = false;
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName + "/" + fileName);
                        // An empty or recycled bitmap is only logged and leaves res false, so null
                        // is emitted below.
                        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                            Log.e("ImageUtils", "bitmap is empty.");
                        } else if (bitmap.isRecycled()) {
                            Log.e("ImageUtils", "bitmap is recycled.");
                        } else {
                            // Replace an existing file and make sure its directory exists
                            boolean createOrExists;
                            // The file is created only if an existing file was deleted or none
                            // existed, and the parent directory exists or could be made. Any
                            // failure leaves createOrExists false and skips writing.
                            if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                                try {
                                    createOrExists = file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    createOrExists = false;
                                }
                            } else {
                                createOrExists = false;
                            }
                            if (createOrExists) {
                                OutputStream os = null;
                                try {
                                    try {
                                        os = new BufferedOutputStream(new FileOutputStream(file));
                                        // res records whether compression at quality 100
                                        // succeeded, and it alone decides whether the file or null
                                        // is emitted.
                                        res = bitmap.compress(format, 100, os);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } finally {
                                    // Closing in finally releases the file handle even when
                                    // opening or compressing throws.
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                            }
                        }
                        if (res) {
                            if (file.exists()) {
                                // Let the media scanner index the saved image
                                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                                Utils.getApp().sendBroadcast(intent);
                            }
                            emitter.onNext(file);
                        } else {
                            emitter.onNext(null);
                        }
                    } else {
                        OutputStream os = null;
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                        // The row goes to external media when storage is mounted, otherwise to
                        // internal media.
                        Uri uri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirName);
                        // IS_PENDING set to 1 hides the new entry from other apps while its bytes
                        // are written; it is reset to 0 after compress.
                        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                        Uri saveUri = Utils.getApp().getContentResolver().insert(uri, values);
                        File file = null;
                        if (saveUri != null) {
                            try {
                                os = Utils.getApp().getContentResolver().openOutputStream(saveUri);
                                // Success here is judged only by the absence of an exception. A
                                // null bitmap makes this call throw, and the catch below then
                                // deletes the inserted row and leaves file null.
                                bitmap.compress(format, 100, os);
                                values.clear();
                                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                                Utils.getApp().getContentResolver().update(saveUri, values, null, null);
                                // The content URI is converted back to a File for accept; if that
                                // yields null, the failure toast is shown even though the image
                                // was written.
                                file = UriUtils.uri2File(saveUri);
                            } catch (Exception e) {
                                // Deleting the row on failure keeps a half-written, still pending
                                // entry out of the gallery.
                                Utils.getApp().getContentResolver().delete(saveUri, null, null);
                                e.printStackTrace();
                            } finally {
                                if (os != null) {
                                    try {
                                        os.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        emitter.onNext(file);
                    }
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    // A null file from any failed path above selects the failure message.
                    ToastUtils.showShort(file == null ? R.string.save_fail : R.string.save_success);
                }
            });
        }
    }
}
