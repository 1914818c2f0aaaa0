package com.zx.box.mine

import backend.TestBackend
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.repo.LoginRepository
import testkit.Steps.await
import testkit.Steps.awaitValue
import testkit.Steps.clearStarted
import testkit.Steps.dialogButton
import testkit.Steps.next
import com.zx.box.mine.MineTests.register
import testkit.Steps.tap
import testkit.Steps.type
import com.zx.box.mine.ui.activity.FansAndFollowActivity
import com.zx.box.mine.ui.activity.FeedBackActivity
import com.zx.box.mine.ui.activity.GrowTaskActivity
import com.zx.box.mine.ui.activity.GuildCreateActivity
import com.zx.box.mine.ui.activity.GuildManageActivity
import com.zx.box.mine.ui.activity.GuildRankActivity
import com.zx.box.mine.ui.activity.GuildSearchActivity
import com.zx.box.mine.ui.activity.MyDynamicActivity
import com.zx.box.mine.ui.activity.MyFrameActivity
import com.zx.box.mine.ui.activity.MyGuildActivity
import com.zx.box.mine.ui.activity.MyLikeActivity
import com.zx.box.mine.adapter.FansAdapter
import com.zx.box.mine.ui.fragment.FansListFragment
import com.zx.box.mine.ui.fragment.FollowListFragment
import com.zx.box.mine.ui.fragment.FrameNotGainFragment
import com.zx.box.mine.vm.FollowListViewModel
import com.zx.box.mine.vm.FrameListViewModel
import com.zx.box.mine.vm.GrowthTaskViewModel
import com.zx.box.mine.vm.GuildManageViewModel
import com.zx.box.mine.vm.GuildRankViewModel
import com.zx.box.mine.vm.GuildSearchViewModel
import com.zx.box.mine.vm.MyFeedBackViewModel
import com.zx.box.mine.vm.MyGuildViewModel
import com.zx.box.mine.widget.GuildRuleDialog
import com.zx.box.mine.widget.TransferMasterDialog
import com.zx.imageselector.ImageSelector
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The social jobs of the mine screens (fans, guilds, feedback, frames, tasks, dynamics, likes) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineSocialJobsTest {

    private fun newAccount(): String = register("social" + System.nanoTime() % 1_000_000 + accounts++, "abc123")

    private fun login(name: String) {
        assertTrue(runBlocking { LoginRepository().accountLogin(name, "abc123") } is RequestLoadState.Success)
    }

    private inline fun <reified T : androidx.lifecycle.ViewModel> FragmentActivity.vm(): T =
        ViewModelProvider(this)[T::class.java]

    /** Job 9: the tabs count follows and fans, the new fan shows unread with a mark, and marking fans read clears it. */
    @Test
    fun fansAndFollow_countsListsAndMarksFansRead() {
        val fan = newAccount()
        val followed = newAccount()
        val me = newAccount()
        TestBackend.start().follow(fan, me)
        TestBackend.start().follow(me, followed)
        clearStarted()
        RouterHelper.Mine.jump2FansAndFollow(1)
        val screen = next(FansAndFollowActivity::class.java)
        await("counts") { screen.viewModel.fansAndFollowCount.value?.followCount == 1 }
        assertEquals(1, screen.viewModel.fansAndFollowCount.value!!.fans.fansCount)
        assertEquals(1, screen.viewModel.titleList[1].mark)

        val fans = screen.supportFragmentManager.fragments.filterIsInstance<FansListFragment>().single()
        await("fans") { fans.viewModel.list.value?.size == 1 }
        assertEquals(0, fans.viewModel.list.value!![0].isChecked)
        val follows = FollowListViewModel()
        follows.loadList()
        await("follows") { follows.list.value?.size == 1 }

        screen.viewModel.fansStateAllRead()
        await("read") {
            screen.viewModel.loadFansAndFollowCount()
            screen.viewModel.fansAndFollowCount.value?.fans?.isChecked == 1
        }
        assertEquals(0, screen.viewModel.titleList[1].mark)
    }

    /** Job 9: a fan followed back reads 已关注 and is unfollowed through its confirm dialog; on the follow tab, someone I follow asks to unfollow. */
    @Test
    fun fansList_followsAFanBack_thenUnfollows() {
        val followed = newAccount()
        val fan = newAccount()
        val me = newAccount()
        TestBackend.start().follow(fan, me)
        TestBackend.start().follow(me, followed)
        clearStarted()
        RouterHelper.Mine.jump2FansAndFollow(1)
        val screen = next(FansAndFollowActivity::class.java)
        val fans = screen.supportFragmentManager.fragments.filterIsInstance<FansListFragment>().single()
        val rows = fans.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val follow = { awaitValue<TextView>("fan row") { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.btn_follow) } }
        tap(follow())
        await("followed back") { follow().text == screen.getString(R.string.mine_fans_followed) }
        tap(follow())
        tap(fans.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().mBinding!!.ivClose!!)
        await("unfollowed") { (rows.adapter as FansAdapter).data.singleOrNull()?.state == 0 }

        clearStarted()
        RouterHelper.Mine.jump2FansAndFollow(0)
        val follows = next(FansAndFollowActivity::class.java).supportFragmentManager.fragments.filterIsInstance<FollowListFragment>().single()
        val followRows = follows.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val button = awaitValue<TextView>("follow row") { followRows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.btn_follow) }
        assertEquals(screen.getString(R.string.mine_fans_followed), button.text)
        tap(button)
        assertEquals(1, follows.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().size)
    }

    /** Job 14: a guild is created on its screen, found by name and id, joined from search and rank, handed over and left. */
    @Test
    fun guild_createSearchJoinManageAndQuit() {
        val master = newAccount()
        clearStarted()
        RouterHelper.Mine.jump2GuildCreate()
        val create = next(GuildCreateActivity::class.java)
        val root = create.window.decorView
        val labels = root.findViewById<ViewGroup>(R.id.tfl_guild_label)
        await("labels") { labels.childCount > 0 }
        val name = "Guild" + System.nanoTime() % 100_000
        type(root, R.id.et_search, name)
        labels.getChildAt(0).performClick()
        tap(root, R.id.tv_guild_create_ok)
        await("created") { create.isFinishing }

        clearStarted()
        RouterHelper.Mine.jump2MyGuild()
        val mine = next(MyGuildActivity::class.java).vm<MyGuildViewModel>()
        await("my guild") { mine.isJoinGuild.value == true }
        assertEquals(name, mine.guildName.value)
        assertEquals(1, mine.labelList.value!!.size)
        val guildId = mine.myGuildInfo.value!!.guildInfoId

        newAccount()
        clearStarted()
        RouterHelper.Mine.jump2GuildSearch()
        val searchScreen = next(GuildSearchActivity::class.java)
        val search = searchScreen.vm<GuildSearchViewModel>()
        val searchRoot = searchScreen.window.decorView
        type(searchRoot, R.id.et_search, name)
        tap(searchRoot, R.id.iv_search)
        // each search asks by name and by id: the next one waits for both answers (else this one's may land last)
        await("by name") { search.searchNameList.value?.size == 1 && search.searchIdList.value?.isEmpty() == true }
        type(searchRoot, R.id.et_search, guildId.toString())
        tap(searchRoot, R.id.iv_search)
        await("by id") { search.searchIdList.value?.singleOrNull()?.guildName == name }
        search.joinGuild(guildId)
        await("joined") { search.loadDialog.value?.requestCode == 6 }

        clearStarted()
        RouterHelper.Mine.jump2GuildRank()
        val rankScreen = next(GuildRankActivity::class.java)
        val rank = rankScreen.vm<GuildRankViewModel>()
        await("rank") { rank.rankList.value?.any { it.guildInfoId == guildId && it.members == 2 } == true }
        tapText(rankScreen.findViewById(R.id.tb_guild), rankScreen.getString(R.string.mine_guild_rule))
        await("rule dialog") { rankScreen.supportFragmentManager.fragments.any { it is GuildRuleDialog } }
        tap(rankScreen.findViewById<ViewGroup>(R.id.sl_guild).also { assertEquals("公会名称或ID", (it.getChildAt(0) as TextView).text) })
        next(GuildSearchActivity::class.java)

        login(master)
        clearStarted()
        RouterHelper.Mine.jump2GuildManage()
        val manageScreen = next(GuildManageActivity::class.java)
        val manage = manageScreen.vm<GuildManageViewModel>()
        await("members and labels") { manage.memberList.value?.size == 2 && manage.guildLabelList.value?.any { it.isSelected } == true }
        tap(manageScreen.window.decorView, R.id.td_guild_master_transfer_bt)
        val transfer = manageScreen.supportFragmentManager.fragments.filterIsInstance<TransferMasterDialog>().single()
        val candidates = transfer.requireView().findViewById<RecyclerView>(R.id.rcv)
        await("candidates") { candidates.adapter?.itemCount == 1 }
        manage.guildManage(manage.memberList.value!!.first { it.positionType != 1 })
        await("handed over") { manageScreen.isFinishing }

        val after = MyGuildViewModel()
        after.loadMyGuild()
        await("now a member") { after.myGuildInfo.value?.positionType == 3 }
        after.quitGuild()
        await("left") { after.isJoinGuild.value == false }
    }

    /** Job 11: feedback text with a picked image goes out as multipart and shows in my feedback list. */
    @Test
    fun feedback_textAndImagesAreSent_andListedAsMine() {
        newAccount()
        clearStarted()
        RouterHelper.Mine.jump2FeedBack()
        val screen = next(FeedBackActivity::class.java)
        val image = File.createTempFile("feedback", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val images = screen.window.decorView.findViewById<RecyclerView>(R.id.rv_image)
        shadowOf(screen.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        tap(awaitValue("add-image cell") { images.findViewHolderForAdapterPosition(0)?.itemView })
        tap(dialogButton(screen, screen.getString(R.string.dialog_permission_positive_text)))
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(102, picker.requestCode)
        val picked = Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULTS, arrayListOf(image.path))
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        await("image shown") { images.adapter?.itemCount == 2 }

        val root = screen.window.decorView
        type(root, R.id.et_back, "the app is great")
        val submit = root.findViewById<TextView>(R.id.tv_submit)
        // the submit shows its word at a button's height
        assertEquals("提交", submit.text.toString())
        assertTrue(submit.height >= 48 * submit.resources.displayMetrics.density)
        tap(submit)
        val mineList = screen.vm<MyFeedBackViewModel>()
        await("listed") { mineList.list.value?.firstOrNull()?.content == "the app is great" }
        assertEquals(1, images.adapter?.itemCount)
    }

    /** Job 12: a frame not yet had is received, then worn and taken off. */
    @Test
    fun frames_receiveWearAndTakeOff() {
        newAccount()
        clearStarted()
        RouterHelper.Mine.jump2MyFrame()
        val screen = next(MyFrameActivity::class.java)
        val notGain = screen.supportFragmentManager.fragments.filterIsInstance<FrameNotGainFragment>().first()
        val lists = ViewModelProvider(notGain)[FrameListViewModel::class.java]
        await("frames") { !lists.exclusiveList.value.isNullOrEmpty() }
        val frame = lists.exclusiveList.value!![0]
        var received = false
        screen.viewModel.receiveFrameIcon(frame.frameIconId) { received = true }
        await("received") { received }

        val owned = FrameListViewModel()
        owned.getAcquiredFrameList()
        await("owned") { owned.exclusiveList.value?.any { it.frameIconId == frame.frameIconId } == true }
        val receiveId = owned.exclusiveList.value!!.first { it.frameIconId == frame.frameIconId }.receiveId
        var worn = false
        screen.viewModel.editFrameIcon(receiveId, 1) { worn = true }
        await("worn") { worn }
        screen.viewModel.getUserFrameIcon()
        await("frame shown") { screen.viewModel.userFrame.value?.receiveId == receiveId }
        val bar = screen.findViewById<ViewGroup>(R.id.tb)
        tap((0 until bar.childCount).map { bar.getChildAt(it) }.last { it is ImageView && it.isShown })
        val menu = shadowOf(screen.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rcv)
        tap(awaitValue("menu") { menu.findViewHolderForAdapterPosition(0)?.itemView })
        await("taken off") {
            screen.viewModel.getUserFrameIcon()
            screen.viewModel.userFrame.value?.receiveId == 0L
        }
    }

    /** Job 12: a finished task's reward is claimed once, and the points go up by its reward. */
    @Test
    fun growTask_claimsAFinishedTaskOnce() {
        newAccount()
        clearStarted()
        RouterHelper.Mine.jump2GrowTask()
        val tasks = next(GrowTaskActivity::class.java).vm<GrowthTaskViewModel>()
        await("tasks") { tasks.taskDayListLiveData.value?.any { it.taskType == 1 } == true && tasks.taskDetail.value != null }
        val signIn = tasks.taskDayListLiveData.value!!.first { it.taskType == 1 }
        assertEquals(2, signIn.status)
        val before = tasks.taskDetail.value!!.integral
        tasks.takeIntegral(1, 1)
        await("claimed") { tasks.taskDayListLiveData.value?.first { it.taskType == 1 }?.status == 1 }
        await("points") { tasks.taskDetail.value?.integral == before + 10 }
        tasks.takeIntegral(1, 1)
        await("refused") { tasks.error.value?.msg?.isNotEmpty() == true }
        assertEquals(before + 10, tasks.taskDetail.value!!.integral)
    }

    /** Job 10: a reply and likes show unread in my dynamics and my likes; a tap marks one read, the menu's action all. */
    @Test
    fun dynamicsAndLikes_markOneAndAllRead() {
        val other = newAccount()
        val me = newAccount()
        TestBackend.start().reply(other, me, "nice post")
        TestBackend.start().like(other, me, 7, 1, 0)
        TestBackend.start().like(other, me, 7, 2, 9)
        clearStarted()
        RouterHelper.Mine.jump2MyDynamic()
        val dynamicScreen = next(MyDynamicActivity::class.java)
        val dynamics = dynamicScreen.viewModel
        await("dynamics") { dynamics.list.value?.singleOrNull()?.isChecked == 0 }
        val dynamicRows = dynamicScreen.findViewById<RecyclerView>(R.id.recycler_view)
        await("dynamic row") { dynamicRows.childCount == 1 }
        dynamicRows.getChildAt(0).performClick()
        await("dynamic read") { dynamics.list.value?.single()?.isChecked == 1 }

        clearStarted()
        RouterHelper.Mine.jump2MyLike()
        val likeScreen = next(MyLikeActivity::class.java)
        val likes = likeScreen.viewModel
        await("likes") { likes.list.value?.size == 2 && likes.list.value!!.all { it.isChecked == 0 } }
        val likeRows = likeScreen.findViewById<RecyclerView>(R.id.recycler_view)
        await("like rows") { likeRows.childCount == 2 }
        likeRows.getChildAt(0).performClick()
        await("one read") { likes.list.value?.map { it.isChecked } == listOf(1, 0) }
        likes.myLikeAllRead()
        await("all read") { likes.list.value?.all { it.isChecked == 1 } == true }
    }

    private fun tapText(bar: ViewGroup, text: String) {
        (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == text }.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    companion object {
        private var accounts = 0
    }
}
