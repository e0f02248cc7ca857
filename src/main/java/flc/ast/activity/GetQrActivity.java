/*
 * Screen that only hosts a GetQrFragment: it supplies the activity_get_qr layout, adds the
 * fragment into that layout's flContainer while views are set up, and gives the status bar a fixed
 * color.
 */
package flc.ast.activity;

import android.graphics.Color;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

import com.blankj.utilcode.util.FragmentUtils;

import stark.common.basic.utils.StatusBarUtils;

import yzmy.pkwr.yowq.R;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        GetQrFragment getQrFragment = new GetQrFragment();
        // The layout returned by onCreate must contain flContainer for this add to find its
        // target.
        FragmentUtils.add(getSupportFragmentManager(), getQrFragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#60CE99")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
