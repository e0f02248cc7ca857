/*
 * Start screen: initView mounts the transfer page in flContainer and registers this activity as
 * the listener of both entries, so their taps arrive in onClickCallback; initData has nothing to
 * load.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.TransferFragment;

import yzmy.pkwr.yowq.R;

/**
 * The start: the transfer page, and the entries to the memos and the punch plans.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        FragmentUtils.add(getSupportFragmentManager(), new TransferFragment(), R.id.flContainer);
        mDataBinding.tvHomeMemo.setOnClickListener(this);
        mDataBinding.tvHomePunch.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Routes by view id; a tap from any other view opens nothing.
        if (v.getId() == R.id.tvHomeMemo) {
            startActivity(MemoActivity.class);
        } else if (v.getId() == R.id.tvHomePunch) {
            startActivity(PunchRecordsActivity.class);
        }
    }
}
