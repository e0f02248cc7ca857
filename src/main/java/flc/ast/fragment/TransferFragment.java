/*
 * Shows send and receive buttons. Each press first requests the runtime permissions that path
 * needs, showing the user a Chinese explanation, and opens the next screen only once those
 * permissions are granted.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.file.transfer.FileReceiveScanQrActivity1;

import flc.ast.activity.SelectFileActivity;
import flc.ast.databinding.FragmentTransferBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import yzmy.pkwr.yowq.R;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mDataBinding.ivTransferSend.setOnClickListener(this);
        mDataBinding.ivTransferReceive.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        StkPermissionHelper.ACallback callback;
        StkPermissionHelper permissionHelper;
        // Ids other than the two buttons return early, so no permission request is made for them.
        if (id != R.id.ivTransferReceive) {
            if (id != R.id.ivTransferSend) {
                return;
            }
            // Sending needs contacts read access and image/video access, then opens
            // SelectFileActivity to choose files.
            permissionHelper = StkPermissionHelper.permission("android.permission.READ_CONTACTS", "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("发送文件需要使用文件存储权限，获取手机中的图片、视频文件；获取通讯录好友的手机号码信息等，需要申请获取通讯录的权限，是否申请相关权限？");
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(SelectFileActivity.class);
                }
            };
        } else {
            // Receiving needs the camera to scan the sender's QR code, plus contacts write access,
            // then opens the QR scan screen.
            permissionHelper = StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.WRITE_CONTACTS", "stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("接收文件需要使用相机权限，用于扫描传输文件生成的二维码，接收图片、视频等文件需要存储权限，接收通讯录要将通讯录写入手机，需要写联系人权限，是否申请相关权限？");
            callback = new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    startActivity(FileReceiveScanQrActivity1.class);
                }
            };
        }
        // Both branches share this request; the callback's onGranted runs only after the user
        // grants the listed permissions.
        permissionHelper.callback(callback)
                .request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }
}
