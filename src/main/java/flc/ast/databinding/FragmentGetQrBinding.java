/*
 * Abstract holder of the QR page's four views, stored as final fields in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the page that shows the sender's QR code.
 */
public abstract class FragmentGetQrBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container5;
    @NonNull
    public final ImageView ivGetQrBack;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView tvGetQrConfirm;

    /**
     * Order: container5, back icon, QR image, confirm text. The implementation takes them from
     * slots 4, 1, 2 and 3, so container5 comes last in the table but is passed first.
     */
    public FragmentGetQrBinding(Object object, View view, int localFieldCount, RelativeLayout container5,
            ImageView ivGetQrBack, ImageView ivQrCode, TextView tvGetQrConfirm) {
        super(object, view, localFieldCount);
        this.container5 = container5;
        this.ivGetQrBack = ivGetQrBack;
        this.ivQrCode = ivQrCode;
        this.tvGetQrConfirm = tvGetQrConfirm;
    }
}
