/*
 * Abstract holder for three views of one layout: a container and two images. A subclass resolves
 * them and passes them in, and the constructor forwards the first three arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the transfer page: send, receive and an ad slot.
 */
public abstract class FragmentTransferBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container5;
    @NonNull
    public final ImageView ivTransferReceive;
    @NonNull
    public final ImageView ivTransferSend;

    /**
     * Both ImageViews share a type, so passing them in the wrong order compiles but swaps receive
     * and send.
     */
    public FragmentTransferBinding(Object object, View view, int localFieldCount, RelativeLayout container5,
            ImageView ivTransferReceive, ImageView ivTransferSend) {
        super(object, view, localFieldCount);
        this.container5 = container5;
        this.ivTransferReceive = ivTransferReceive;
        this.ivTransferSend = ivTransferSend;
    }
}
