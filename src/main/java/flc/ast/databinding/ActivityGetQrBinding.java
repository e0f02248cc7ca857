package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The QR screen holds no bound views; GetQrActivity finds flContainer by id.
 */
public abstract class ActivityGetQrBinding extends ViewDataBinding {
    public ActivityGetQrBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
