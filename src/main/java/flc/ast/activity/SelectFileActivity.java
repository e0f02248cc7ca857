/*
 * Lets the user choose images, videos and contacts across three tabbed fragments, then hands the
 * choices to the file-transfer send manager and opens GetQrActivity. Choices are held in the
 * public mResultList, and getResultList shows its size on the confirm button. Confirm converts
 * each choice by type: types 1 and 2 become FileInfo as image or video, and type 3 contacts are
 * gathered into a single TfContactInfo. On destroy the shared ResultCache result list is emptied.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.ActivitySelectFileBinding;
import flc.ast.fragment.MailListFragment;
import flc.ast.fragment.PicFragment;
import flc.ast.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import data.ResultCache;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

import yzmy.pkwr.yowq.R;

public class SelectFileActivity extends BaseAc<ActivitySelectFileBinding> {

    /**
     * This class only counts and reads this list, so getResultList must run after it changes to
     * keep the button count current.
     */
    public List<SelectFileBean> mResultList;
    private List<Fragment> fragmentList;
    /**
     * getTabView and getPageTitle index these titles by position, so the array needs at least as
     * many entries as fragmentList, which is three.
     */
    private String[] titles;

    @Override
    public int onCreate() {
        return R.layout.activity_select_file;
    }

    @Override
    public void initView() {
        /// 实例化结果列表和图片、视频、通讯录页面
        mResultList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.titles);
        PicFragment picFragment = new PicFragment();
        VideoFragment videoFragment = new VideoFragment();
        MailListFragment mailListFragment = new MailListFragment();
        // The order of these adds sets the tab order and must line up with the titles array.
        fragmentList.add(picFragment);
        fragmentList.add(videoFragment);
        fragmentList.add(mailListFragment);
        mDataBinding.ivSelectFileBack.setOnClickListener(this);
        mDataBinding.tvSelectFileConfirm.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //清除结果
        ResultCache cache;
        // The instance is created under the class lock if it is absent, so the clear below never
        // sees a null cache.
        synchronized (ResultCache.class) {
            if (ResultCache.instance == null) {
                ResultCache.instance = new ResultCache();
            }
            cache = ResultCache.instance;
        }
        cache.resultList.clear();
    }

    @Override
    public void initData() {
        initTabLayout();
        // Runs once at start to show the initial count of zero.
        getResultList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSelectFileBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelectFileConfirm:
                if (mResultList.size() == 0) {
                    ToastUtils.showShort("请先选择要发送的图片、视频或者通讯录");
                    return;
                }

                ArrayList<Transferable> transferables = new ArrayList<>();
                ArrayList<ContactInfo> contactInfoList = new ArrayList<>();
                for (SelectFileBean bean : mResultList) {
                    // Types 1 and 2 differ only in the FileType given to FileInfo; any other type
                    // value is skipped.
                    if (bean.getType() == 1) {
                        transferables.add(new FileInfo(bean.getName(), bean.getPath(), FileType.IMAGE, bean.getSize()));
                    } else if (bean.getType() == 2) {
                        transferables.add(new FileInfo(bean.getName(), bean.getPath(), FileType.VIDEO, bean.getSize()));
                    } else if (bean.getType() == 3) {
                        ContactInfo info = new ContactInfo();
                        info.setName(bean.getName());
                        info.setPhone(bean.getPhone());
                        contactInfoList.add(info);
                    }
                }
                // All chosen contacts go out together, in one TfContactInfo.
                if (!contactInfoList.isEmpty()) {
                    transferables.add(new TfContactInfo(contactInfoList));
                }
                //设置要发送的资料
                TransferableSendManager.getInstance().setTransferables(transferables);
                // The picks now live in the send manager, so this screen stays open behind the QR
                // screen.
                startActivity(GetQrActivity.class);
                break;
        }
    }

    private View getTabView(int position) {
        // Inflating with a null root leaves the tab view unattached until setCustomView adds it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tvTabItem = view.findViewById(R.id.tvTabItem);
        tvTabItem.setText(titles[position]);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tabSelectFile.setTabMode(TabLayout.MODE_FIXED);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // An offscreen limit equal to the page count, three, keeps every fragment alive while
        // switching tabs.
        mDataBinding.vpSelectFile.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.vpSelectFile.setAdapter(tabPagerAdapter);
        mDataBinding.tabSelectFile.setupWithViewPager(mDataBinding.vpSelectFile);
        // setupWithViewPager creates the tabs from the adapter, so custom views can only be set
        // after that call.
        for (int i = 0; i < mDataBinding.tabSelectFile.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabSelectFile.getTabAt(i);
            if (tab != null) {
                //自定义布局
                tab.setCustomView(getTabView(i));
            }
        }
        //初始化第一个为选中样式
        TabLayout.Tab tab0 = mDataBinding.tabSelectFile.getTabAt(0);
        // Tab 0 is styled by hand because the listener below is added after tab 0 is already
        // selected, and it is not called for that tab.
        View customView0 = tab0.getCustomView();
        LinearLayout llTabBg0 = customView0.findViewById(R.id.llTabBg);
        TextView tvTabItem0 = customView0.findViewById(R.id.tvTabItem);
        llTabBg0.setVisibility(View.VISIBLE);
        // This selected color must match the one in onTabSelected, and the grey in onTabUnselected
        // is the unselected color.
        tvTabItem0.setTextColor(Color.parseColor("#60CE99"));
        //标签选中监听
        mDataBinding.tabSelectFile.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager follows the tab, and the custom view is restyled, because
                // setCustomView replaced the default tab look.
                mDataBinding.vpSelectFile.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                LinearLayout llTabBg = customView.findViewById(R.id.llTabBg);
                TextView tvTabItem = customView.findViewById(R.id.tvTabItem);
                llTabBg.setVisibility(View.VISIBLE);
                tvTabItem.setTextColor(Color.parseColor("#60CE99"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                LinearLayout llTabBg = customView.findViewById(R.id.llTabBg);
                TextView tvTabItem = customView.findViewById(R.id.tvTabItem);
                // INVISIBLE rather than GONE keeps the background's space, so the tab's size does
                // not change when it is deselected.
                llTabBg.setVisibility(View.INVISIBLE);
                tvTabItem.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 标签适配器
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from fragmentList, so adding a fragment there adds a page and,
            // through setupWithViewPager, a tab.
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * 显示已选择的数量
     */
    public void getResultList() {
        // Fills the result_transfer_name format with the current number of picks.
        mDataBinding.tvSelectFileConfirm.setText(getString(R.string.result_transfer_name, mResultList.size()));
    }

}
