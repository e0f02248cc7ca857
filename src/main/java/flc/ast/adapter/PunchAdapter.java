/*
 * Lists PunchBean tasks with a priority dot, content text and a status badge. The constructor
 * registers an empty-state provider and PunchProvider. For view type 1, PunchProvider inflates
 * item_punch, colors the dot from the level string, and picks the status icon, text and background
 * from the numeric punch status.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.PunchBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleRelativeLayout;

import yzmy.pkwr.yowq.R;

public class PunchAdapter extends StkProviderMultiAdapter<PunchBean> {
    public PunchAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(88));
        this.addItemProvider(new PunchAdapter.PunchProvider());
    }

    public class PunchProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            PunchBean punchBean = (PunchBean) obj;

            final CircleRelativeLayout crl = baseViewHolder.getView(R.id.crl);
            // Uses the same level-to-color mapping as the memo list; an unmatched level sets no
            // color, so the dot keeps its previous color.
            switch (punchBean.getLevel()) {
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

            baseViewHolder.setText(R.id.tvPunchContent, punchBean.getContent());
            final TextView tvStatus = baseViewHolder.getView(R.id.tvPunchStatus);
            final ImageView ivStatus = baseViewHolder.getView(R.id.ivPunchStatus);

            // Status 1 shows icon aawgou, the text 未打卡 and a grey background; status 2 shows icon
            // aagougou, 已打卡 and a blue background; status 3 shows icon aachaoshi, 打卡已超时 and grey.
            // Any other value changes none of the three views, so they keep what they showed last.
            if (punchBean.getPunchStatus() == 1) {
                ivStatus.setImageResource(R.drawable.aawgou);
                tvStatus.setText("未打卡");
                tvStatus.setBackgroundColor(Color.parseColor("#CCCCCC"));
            } else if (punchBean.getPunchStatus() == 2) {
                ivStatus.setImageResource(R.drawable.aagougou);
                tvStatus.setText("已打卡");
                tvStatus.setBackgroundColor(Color.parseColor("#5D7FE0"));
            } else if (punchBean.getPunchStatus() == 3) {
                ivStatus.setImageResource(R.drawable.aachaoshi);
                tvStatus.setText("打卡已超时");
                tvStatus.setBackgroundColor(Color.parseColor("#CCCCCC"));
            }

        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_punch;
        }
    }
}
