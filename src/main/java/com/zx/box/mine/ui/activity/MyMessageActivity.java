package com.zx.box.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zx.box.common.base.BaseActivity;
import com.zx.box.common.model.NewsTopVo;
import com.zx.box.mine.R;
import com.zx.box.mine.databinding.MineActivityMyMessageBinding;
import com.zx.box.mine.ui.fragment.MessageFollowFragment;
import com.zx.box.mine.ui.fragment.MessageInteractiveFragment;
import com.zx.box.mine.ui.fragment.MessageLikeFragment;
import com.zx.box.mine.vm.MessageViewModel;
import com.zx.box.router.BoxRouter;

/**
 * 消息中心: the interactive, like and follow tabs; the unread counts of each come from newsTop.
 * Written in Java so that the fragments may read the counts as getNewsTopData() or as newsTopData.
 */
@Route(path = "/mine_module/activity/my_message")
public class MyMessageActivity extends BaseActivity<MineActivityMyMessageBinding> {

    @Autowired(name = "tabPosition")
    public int tabPosition = 0;

    private MessageViewModel viewModel;

    @Override
    public int setLayout() {
        return R.layout.mine_activity_my_message;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        BoxRouter.inject(this);
        MineActivityMyMessageBinding binding = getMBinding();
        binding.tbNav.setLeftImageClickListener(v -> finish());
        binding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) return new MessageInteractiveFragment();
                if (position == 1) return new MessageLikeFragment();
                return new MessageFollowFragment();
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.vp,
                (tab, position) -> tab.setText(getViewModel().getTitleList().get(position))).attach();
        binding.vp.setCurrentItem(tabPosition, false);
    }

    private MessageViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNewsTop();
    }

    public void getNewsTop() {
        getViewModel().newsTop();
    }

    @Nullable
    public NewsTopVo getNewsTopData() {
        return getViewModel().getNewsTopData().getValue();
    }

    public MutableLiveData<NewsTopVo> getNewsTopLiveData() {
        return getViewModel().getNewsTopData();
    }
}
