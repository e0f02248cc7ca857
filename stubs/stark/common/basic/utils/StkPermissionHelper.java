// Stand-in for the maker's app framework (not served): shows the reason, then asks for permissions
// through blankj PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private final List<String> mPermissions = new ArrayList<>();
    private ACallback mCallback;
    private String mDesc;

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String p : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                helper.mPermissions.add(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                helper.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        String[] permissions = mPermissions.toArray(new String[0]);
        // With every permission granted, PermissionUtils calls onGranted at once.
        if (PermissionUtils.isGranted(permissions)) {
            ask(permissions);
            return;
        }
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setMessage(mDesc)
                .setPositiveButton("确定", (dialog, which) -> ask(permissions))
                .setNegativeButton("取消", null)
                .show();
    }

    private void ask(String[] permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied() {}
        }).request();
    }
}
