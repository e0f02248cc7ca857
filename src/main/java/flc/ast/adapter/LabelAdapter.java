/*
 * Renders LabelBean items in a list through a provider-based multi-adapter. The constructor
 * registers an empty-state provider and LabelProvider. For each item of view type 1, LabelProvider
 * binds item_label by writing the label string and the bean's selected flag into the tvLabelName
 * view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.LabelBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yzmy.pkwr.yowq.R;

public class LabelAdapter extends StkProviderMultiAdapter<LabelBean> {
    public LabelAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(60));
        this.addItemProvider(new LabelAdapter.LabelProvider());
    }

    public class LabelProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            LabelBean labelBean = (LabelBean) obj;
            baseViewHolder.setText(R.id.tvLabelName, labelBean.getLabelString());
            // Selected state is set on every bind, to true or false, so a recycled row takes the
            // current bean's state rather than the one it showed before.
            baseViewHolder.getView(R.id.tvLabelName).setSelected(labelBean.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_label;
        }
    }
}
