/*
 * Shows two task lists, daily and new-user, each in its own RecyclerView with a TaskAdapter whose
 * finish button sends the tapped row to dispatchTaskAction with a list code (1 daily, 2 new-user).
 * That method branches on the task's status. Status 0 reports a click event and runs the TaskCmd
 * registered for the task's type, and status 2 reports a reward event and asks the view model to
 * take the integral. The command tables are filled in initData. onResume reloads the detail and
 * both lists each time the screen comes back, and the observed new-user list decides whether its
 * group is shown.
 */
package com.zx.box.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.mine.R
import com.zx.box.mine.adapter.TaskAdapter
import com.zx.box.mine.databinding.MineActivityGrowTaskBinding
import com.zx.box.mine.model.TaskVo
import com.zx.box.mine.vm.GrowthTaskViewModel

@Route(path = "/mine_module/activity/grow_task")
class GrowTaskActivity : BaseActivity<MineActivityGrowTaskBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this)[GrowthTaskViewModel::class.java]
    }
    private lateinit var mDayTaskAdapter: TaskAdapter
    private lateinit var mNewTaskAdapter: TaskAdapter
    /**
     * Command tables keyed by taskType and searched linearly by runNewTaskCmd and runDayTaskCmd,
     * where the first entry with a matching type wins. loadTaskCmds appends to them, so a second
     * call would add duplicates that are never reached.
     */
    private val newTaskCmds = ArrayList<TaskCmd>()
    private val dayTaskCmds = ArrayList<TaskCmd>()
    override fun initData() {
        super.initData()
        loadTaskCmds()
    }



    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Rows from this adapter are dispatched with list code 1, which selects the daily events
        // E1403 and E1404 and the dayTaskCmds table.
        mDayTaskAdapter = TaskAdapter().apply {
            addChildClickViewIds(R.id.tv_finish)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TaskVo
                dispatchTaskAction(1, item)
            }
        }
        mBinding.recyclerViewDay.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mDayTaskAdapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        mNewTaskAdapter = TaskAdapter().apply {
            addChildClickViewIds(R.id.tv_finish)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as TaskVo
                // Code 2 selects the new-user events E1405 and E1406 and the newTaskCmds table.
                dispatchTaskAction(2, item)
            }
        }
        mBinding.recyclerViewNew.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mNewTaskAdapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun setEvent() {
        mBinding.titleBar.setLeftImageClickListener {
            finish()
        }
    }

    override fun observeLiveData() {
        viewModel._getTaskNewListLiveData.observe(this) {
            // The new-user group is shown only while at least one task still has status 0 or 2. An
            // empty list hides it.
            mBinding.groupNew.visibility =
                if (it.any { it.status == 0 || it.status == 2 }) View.VISIBLE else View.GONE
        }
    }

    override fun setLayout(): Int {
        return R.layout.mine_activity_grow_task
    }

    override fun onResume() {
        super.onResume()
        // All three loads run on every resume, so finishing a task elsewhere and returning shows
        // its new status and the new-user group's visibility again.
        viewModel.getTaskDetail()
        viewModel.getTaskDayList()
        viewModel.getTaskNewList()
    }


    /**
     * 去做
     */
    private fun runNewTaskCmd(taskType: Int) {
        // If no entry matches taskType the loop ends without running anything, and only the first
        // match is invoked.
        for (cmd in newTaskCmds) {
            if (cmd.taskType == taskType) {
                cmd.block.invoke()
                break
            }
        }
    }

    private fun runDayTaskCmd(taskType: Int) {
        for (cmd in dayTaskCmds) {
            if (cmd.taskType == taskType) {
                cmd.block.invoke()
                break
            }
        }
    }

    /**
     * 上报埋点
     * @param type Int 1 每日任务  2 新手任务
     * @param taskVo TaskVo
     */
    private fun reportTaskClick(type: Int, taskVo: TaskVo) {
        // Each branch reports first and then runs the command for the type. A type other than 1 or
        // 2 does neither.
        when (type) {
            1 -> {
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "E14", "E1403", lookButtonId = buildReportParams(
                            farmTypeId = taskVo.taskType.toLong(),
                            farmType = taskVo.taskName,
                        )
                    )
                }
                // For example, a daily task with taskType 9 and status 0 reports E1403 with
                // farmTypeId 9 and then invokes the block registered as TaskCmd(9).
                runDayTaskCmd(taskVo.taskType)
            }

            2 -> {
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "E14", "E1405", lookButtonId = buildReportParams(
                            farmTypeId = taskVo.taskType.toLong(),
                            farmType = taskVo.taskName,
                        )
                    )
                }
                runNewTaskCmd(taskVo.taskType)
            }
        }
    }

    /**
     * 领取奖励
     * @param type Int 1 每日任务  2 新手任务
     * @param taskVo TaskVo
     */
    private fun reportTaskReward(type: Int, taskVo: TaskVo) {
        // Only the event code differs between branches, with E1404 for daily and E1406 for
        // new-user, and both carry the task's type and name.
        when (type) {
            1 -> {
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "E14", "E1404", lookButtonId = buildReportParams(
                            farmTypeId = taskVo.taskType.toLong(),
                            farmType = taskVo.taskName,
                        )
                    )
                }
            }

            2 -> {
                with(BuryPointUtils) {
                    reportBuryPoint(
                        "E14", "E1406", lookButtonId = buildReportParams(
                            farmTypeId = taskVo.taskType.toLong(),
                            farmType = taskVo.taskName,
                        )
                    )
                }
            }
        }

        // This runs after the when for every type, including values with no matching report. For
        // example, type 2 with taskType 5 reports E1406 and then calls takeIntegral(2, 5).
        viewModel.takeIntegral(type, taskVo.taskType)
    }

    /**
     * 状态 0：去做，状态 2：领取奖励
     */
    private fun dispatchTaskAction(type: Int, taskVo: TaskVo) {
        // Statuses other than 0 and 2 match no branch, so tapping such a row reports nothing and
        // calls nothing.
        when (taskVo.status) {
            0 -> reportTaskClick(type, taskVo)
            2 -> reportTaskReward(type, taskVo)
        }
    }

    /**
     * Registers new-user types 1 through 11, one entry each, in the order they are looked up.
     */
    private fun loadNewTaskCmds() {
        newTaskCmds.add(TaskCmd(1, {
        }))
        newTaskCmds.add(TaskCmd(2, {
        }))
        newTaskCmds.add(TaskCmd(3, {
        }))
        newTaskCmds.add(TaskCmd(4, {
        }))
        //新手任务:首次登陆
        newTaskCmds.add(
            TaskCmd(5) {

            }
        )
        newTaskCmds.add(TaskCmd(6) {
        })
        newTaskCmds.add(TaskCmd(7) {
            //新手任务：登陆主页面
        })
        newTaskCmds.add(TaskCmd(8) {
            //新手任务：首次进入视频流
        })
        newTaskCmds.add(TaskCmd(9) {
            //新手任务：申请返利群
        })
        newTaskCmds.add(TaskCmd(10) {
            //新手任务:领取礼包
        })
        newTaskCmds.add(
            TaskCmd(
                11,
                {
                    //下载页面
                })
        )

    }

    /**
     * The two tables are independent, so the order of these calls does not change which block a
     * lookup finds.
     */
    private fun loadTaskCmds() {
        loadDayTaskCmds()
        loadNewTaskCmds()
    }

    /**
     * Daily types 1–4 and 6–14 are registered, with none for 5. A daily task of type 5 with status
     * 0 still reports E1403, but runDayTaskCmd finds no block.
     */
    private fun loadDayTaskCmds() {
        dayTaskCmds.add(TaskCmd(1) {
            //每日任务：登录APP
        })
        dayTaskCmds.add(TaskCmd(2) {
            // 下载推送
        })
        dayTaskCmds.add(TaskCmd(3) {
            // 分享（微信好友，QQ好友）无跳转
        })
        dayTaskCmds.add(TaskCmd(4) {
            //选装广告：暂时无
        })
        dayTaskCmds.add(TaskCmd(6) {
            //    所有（不分游戏或专区）
            //    已安装游戏启动次数
            //    已安装游戏游玩时长
        })
        dayTaskCmds.add(TaskCmd(7) {
            //    资讯，观看资讯流一次
        })
        dayTaskCmds.add(TaskCmd(8) {
            //    视频，观看视频流一个视频
        })
        dayTaskCmds.add(TaskCmd(9) {
            //    签到：每日签到
        })

        dayTaskCmds.add(TaskCmd(10) {
        })
        dayTaskCmds.add(TaskCmd(11) {
            //「手机号」绑定支付宝
        })
        dayTaskCmds.add(TaskCmd(12) {
            //    视频流：观看某个关注发布者视频一个
        })
        dayTaskCmds.add(TaskCmd(13) {
        })
        dayTaskCmds.add(TaskCmd(14) {
            //打开游戏圈

        })
    }

    /**
     * @property taskType Int
     * @property block () -> Any
     */
    data class TaskCmd(val taskType: Int, val block: () -> Any)
}
