/*
 * Shows SelectFileBean items as image tiles in a provider-based multi-adapter. The constructor
 * passes 4 to the base adapter, then registers an empty-state provider and PicProvider. For view
 * type 1, PicProvider inflates item_pic, loads the bean's path into a rounded image view with
 * Glide, and mirrors the bean's selected flag onto a selector view.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import yzmy.pkwr.yowq.R;

public class PicAdapter extends StkProviderMultiAdapter<SelectFileBean> {
    public PicAdapter() {
        super(4);
        this.addItemProvider(new StkEmptyProvider<>(93));
        this.addItemProvider(new PicAdapter.PicProvider());
    }

    public class PicProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            SelectFileBean selectFileBean = (SelectFileBean) obj;

            RoundImageView ivImage = baseViewHolder.getView(R.id.ivPicImage);
            // Glide loads the path asynchronously and places the result into ivImage when it is
            // ready; the request is tied to this provider's context.
            Glide.with(this.getContext()).load(selectFileBean.getPath()).into(ivImage);

            baseViewHolder.getView(R.id.ivPicSelector).setSelected(selectFileBean.isSelected());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic;
        }
    }
}
