/*
 * Lists SelectFileBean entries as contact rows with a selection marker. The constructor registers
 * an empty-state provider and MailListProvider. For view type 1, MailListProvider inflates
 * item_mail_list and fills the name, phone and selector views from the bean.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yzmy.pkwr.yowq.R;

public class MailListAdapter extends StkProviderMultiAdapter<SelectFileBean> {
    public MailListAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(59));
        this.addItemProvider(new MailListAdapter.MailListProvider());
    }

    public class MailListProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            SelectFileBean selectFileBean = (SelectFileBean) obj;
            baseViewHolder.setText(R.id.tvMailListName, selectFileBean.getName());
            baseViewHolder.setText(R.id.tvMailListPhone, selectFileBean.getPhone());
            // The selector image's selected state follows the bean on each bind, so changing
            // selection on the bean and refreshing the row is what updates the marker.
            baseViewHolder.getView(R.id.ivMailListSelector).setSelected(selectFileBean.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mail_list;
        }
    }
}
