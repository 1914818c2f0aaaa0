/*
 * Lets the user search guilds by a key, showing search history when the key is empty and two
 * result pages, by name and by ID, in a pager kept in step with tabs. The activity keeps no search
 * state of its own: the key, result counts, tab titles, history and loading status all live in
 * GuildSearchViewModel, which the layout is bound to and which the activity observes. Searches
 * start from the keyboard action or the search icon, history tags pass their text to setSearchKey,
 * and the delete-history dialog calls back into the model.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.ext.setData
import com.zx.box.common.ext.updateTab
import com.zx.box.common.util.EditTextUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.BaseDialog
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.common.widget.flowlayout.FlowLayout
import com.zx.box.common.widget.flowlayout.TagFlowLayout
import com.zx.box.mine.R
import com.zx.box.mine.adapter.SearchHistoryAdapter
import com.zx.box.mine.databinding.MineActivityGuildSearchBinding
import com.zx.box.mine.ui.fragment.GuildSearchIdFragment
import com.zx.box.mine.ui.fragment.GuildSearchNameFragment
import com.zx.box.mine.vm.GuildSearchViewModel

@Route(path = "/mine_module/activity/guild_search")
class GuildSearchActivity : BaseActivity<MineActivityGuildSearchBinding>() {

    /**
     * Created on first use; ViewModelProvider(this) scopes the model to this activity, so it
     * outlives configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(GuildSearchViewModel::class.java)
    }
    private val viewModel by viewModelLazy
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Created on first use and shared by the flow layout and the tag click lookup, so a clicked
     * position always maps into the list being shown.
     */
    private val searchHistoryAdapterLazy = lazy { SearchHistoryAdapter() }

    private val searchHistoryAdapter by searchHistoryAdapterLazy

    /**
     * Kept so that a second tap on delete is ignored while the dialog is still showing.
     */
    private var confirmDialog: ConfirmDialog? = null

    override fun setLayout(): Int {
        return R.layout.mine_activity_guild_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the model into the layout so data-bound views read and write its fields, including
        // the search key used below.
        mBinding.setData(viewModel)
        mBinding.tflGuildSearchHistory.adapter = searchHistoryAdapter
        mBinding.tbGuild.setLeftImageClickListener {
            finish()
        }
        mBinding.etSearch
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                // Returns true for every action id, so the editor consumes all IME actions; only
                // GO and SEARCH hide the keyboard and search with the current key, which may be
                // null.
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //搜索功能
                        EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
                        viewModel.searchGuilds(viewModel.searchKey.value)
                    }
                    return true
                }
            })
        mBinding.ivSearch.setOnClickListener {
            //搜索功能
            EditTextUtils.hideSoftKeyboard(baseContext, mBinding.etSearch)
            viewModel.searchGuilds(viewModel.searchKey.value)
        }
        mBinding.tflGuildSearchHistory.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // The position indexes the adapter's current history list, so the tapped tag's
                // content becomes the new search key.
                viewModel.setSearchKey(searchHistoryAdapter.getItem(position).content)
                return true
            }
        })
        mBinding.tvGuildDelSearchHistory.setOnClickListener {
            showDelHistoryDialog()
        }
        setupViewPager()
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadMyGuild()
    }

    override fun observeLiveData() {
        // A null or empty key, for example after the field is cleared, hides the result pages and
        // reloads history; non-empty keys cause nothing here.
        viewModel.searchKey.observe(this) {
            if (it.isNullOrEmpty()) {
                viewModel.isShowResult(false)
                viewModel.loadSearchGuildHistory()
            }
        }
        viewModel.searchNameCnt.observe(this) {
            // Index 0 matches the name page in createFragment, so the name-result count rewrites
            // the first title in place and is pushed to tab 0.
            viewModel.titleList[0] = getString(R.string.mine_guild_name_cnt_b, it)
            mBinding.tabLayout.updateTab(0, viewModel.titleList[0])
        }
        viewModel.searchIdCnt.observe(this) {
            // Index 1 matches the ID page, so the ID-result count updates the second tab the same
            // way.
            viewModel.titleList[1] = getString(R.string.mine_guild_id_cnt_b, it)
            mBinding.tabLayout.updateTab(1, viewModel.titleList[1])
        }
        viewModel.loadDialog.observe(this) {
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
            // Request code 6 ends this screen and then opens the user's guild page through the
            // router; finish() only schedules the close, so the jump still runs from this context.
            if (it.requestCode == 6) {
                finish()
                RouterHelper.Mine.jump2MyGuild()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from listening to the pager and tabs once the activity is
        // gone.
        tabLayoutMediator?.detach()
    }

    private fun setupViewPager() {
        // The page count follows titleList.size; any position past 1 falls back to the name page.
        mBinding.vpGuildSearchResult.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return viewModel.titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        GuildSearchNameFragment.newInstance()
                    }
                    1 -> {
                        GuildSearchIdFragment.newInstance()
                    }
                    else -> {
                        GuildSearchNameFragment.newInstance()
                    }
                }
            }
        }
        // Detaching an earlier mediator before attaching a new one keeps two mediators from
        // driving the same TabLayout if setup runs again.
        tabLayoutMediator?.detach()
        tabLayoutMediator = mBinding.tabLayout.setData(viewModel.titleList, mBinding.vpGuildSearchResult)
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only for a non-empty
        // list; with two titles, both pages stay created.
        if (viewModel.titleList.size > 0) {
            mBinding.vpGuildSearchResult.offscreenPageLimit = viewModel.titleList.size
        }
    }

    /**
     * Synchronized and guarded by isShowing, so repeated taps open at most one dialog; outside
     * touches and cancel are disabled, leaving only the two buttons to close it.
     */
    @Synchronized
    private fun showDelHistoryDialog() {
        if (confirmDialog?.isShowing == true) return
        confirmDialog = ConfirmDialog.Builder()
            .setTitle(getString(R.string.mine_guild_del_search_history_title))
            .setContent(getString(R.string.mine_guild_del_search_history_hint))
            .setPositiveBtnText(getString(R.string.confirm))
            .setNegativeBtnText(ResourceUtils.getString(R.string.cancel))
            .outSideCancelAble(false)
            .cancelAble(false)
            .setContentTextGravity(Gravity.CENTER)
            .setOnClickListener(object : BaseDialog.OnClickListener {
                // Only confirming deletes the history; the cancel and loading callbacks do
                // nothing.
                override fun onPositiveClick() {
                    viewModel.delGuildHistory()
                }

                override fun onNegativeClick() {
                }

                override fun onLoading(loading: Boolean, hint: String?) {
                }
            }).build() as ConfirmDialog?
        confirmDialog?.show(supportFragmentManager)
    }
}
