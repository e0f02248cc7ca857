/*
 * Lists MemoBean entries with a priority color dot, content, an optional remark, a time and a
 * label. The constructor registers an empty-state provider and MemoProvider. MemoProvider reads
 * the outer adapter's timeStyle field during each bind, so a change to timeStyle shows only on
 * rows bound after it or after a refresh.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MemoBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleRelativeLayout;

import yzmy.pkwr.yowq.R;

public class MemoAdapter extends StkProviderMultiAdapter<MemoBean> {
    /**
     * Time display mode read by every bind: 1 shows only the second space-separated piece of the
     * memo time, and any other value shows the whole time string.
     */
    public int timeStyle;

    public MemoAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(89));
        this.addItemProvider(new MemoAdapter.MemoProvider());
    }

    public class MemoProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            MemoBean memoBean = (MemoBean) obj;
            final CircleRelativeLayout crl = baseViewHolder.getView(R.id.crl);
            // Maps the level text (low, medium, high or no priority) to the dot color. A level
            // matching none of the four cases sets no color here, leaving whatever color the view
            // already had.
            switch (memoBean.getLevel()) {
                case "低优先级":
                    crl.setColor(Color.parseColor("#5D7FE0"));
                    break;
                case "中优先级":
                    crl.setColor(Color.parseColor("#F4C831"));
                    break;
                case "高优先级":
                    crl.setColor(Color.parseColor("#ED4333"));
                    break;
                case "无优先级":
                    crl.setColor(Color.parseColor("#CCCCCC"));
                    break;
            }

            baseViewHolder.setText(R.id.tvMemoContent, memoBean.getContent());
            // An empty or null remark hides the remark view; otherwise the remark is shown with a
            // 备注： prefix. Both branches set visibility, because a recycled row may carry the other
            // state.
            if (TextUtils.isEmpty(memoBean.getRemark())) {
                baseViewHolder.setGone(R.id.tvMemoRemark, true);
            } else {
                baseViewHolder.setGone(R.id.tvMemoRemark, false);
                baseViewHolder.setText(R.id.tvMemoRemark, "备注：" + memoBean.getRemark());
            }

            // With timeStyle 1 the time must contain a space: for example "day 10:30" splits into
            // ["day", "10:30"], and index 1 shows "10:30".
            baseViewHolder.setText(R.id.tvMemoDate, timeStyle == 1 ? memoBean.getTime().split(" ")[1] : memoBean.getTime());
            baseViewHolder.setText(R.id.tvMemoLabel, memoBean.getLabel());
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_memo;
        }
    }
}
