/*
 * Loads the data for a VIP screen with tabs and exposes it through LiveData fields that the view
 * observes. obtainVipInfo starts five separate repository requests through launchResult2, and each
 * success lambda posts its result onto its own field with postValue, so the requests can run off
 * the main thread. The error lambdas given here are empty, so a failed request leaves its field at
 * its earlier value. statHistoryTask is a separate report call whose result is not used.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.VipLevelTopInfoVo
import com.zx.box.mine.model.VipTaskInfoVoItem
import com.zx.box.mine.model.VipTaskRecordVoItem
import com.zx.box.mine.model.VipWelfareVoItem
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class BoxVipViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }

    /**
     * Filled once in init with three tab titles in a fixed order: express, bonus, then records.
     */
    var titleList :MutableList<MarkTab> = mutableListOf()

    init {
        titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_vip_gain_express)))
        titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_vip_gain_bonus)))
        titleList.add(MarkTab(ResourceUtils.getString(R.string.mine_vip_gain_records)))
    }

    /**
     * This list and the next two start as empty lists, so observers see an empty list before the
     * first response; benefitsList and obtainVipTopInfo start with no value.
     */
    var dailyTaskList = MutableLiveData<List<VipTaskInfoVoItem>>(mutableListOf())

    var moreTaskList = MutableLiveData<List<VipTaskInfoVoItem>>(mutableListOf())

    var taskRecordList = MutableLiveData<List<VipTaskRecordVoItem>>(mutableListOf())

    var benefitsList = MutableLiveData<List<VipWelfareVoItem>>()

    var obtainVipTopInfo = MutableLiveData<VipLevelTopInfoVo>()


    private fun obtainDailyTaskList() {
        launchResult2({
            // The only difference from obtainMoreTaskList is the first argument, 1 here and 2
            // there.
            mineRepository.obtainTaskInfo(1, 0)
        }, {
        }) {
            it.adapterUiFromResponseSingle2({
                // If the response has no list, it?.list is null, and that null replaces the
                // initial empty list.
                dailyTaskList.postValue(it?.list)
            }, {
            })
        }
    }

    private fun obtainMoreTaskList() {
        launchResult2({
            mineRepository.obtainTaskInfo(2, 0)
        }, {
        }) {
            it.adapterUiFromResponseSingle2({
                // Only a success lambda is passed here, unlike the other loaders.
                moreTaskList.postValue(it?.list)
            })
        }
    }


    private fun obtainTaskRecordList() {
        launchResult2({
            mineRepository.obtainTaskRecord()
        }, {
        }) {
            it.adapterUiFromResponseSingle2({
                taskRecordList.postValue(it?.list)
            }, {
            })
        }
    }

    private fun obtainVipTopInfoData(){
        launchResult2({
            mineRepository.obtainVipTopInfo()
        }, {
        }) {
            it.adapterUiFromResponseSingle2({
                obtainVipTopInfo.postValue(it)
            }, {
            })
        }
    }

    private fun obtainWelfare() {
        launchResult2({
            mineRepository.obtainWelfare()
        }, {
        }) {
            it.adapterUiFromResponseSingle2({
                benefitsList.postValue(it?.list)
            }, {
            })
        }
    }

    /**
     * 历史任务上报
     */
    fun statHistoryTask() {
        launchResult2({
            // Nothing is done with the response; only the request is sent.
            mineRepository.statHistoryTask()
        }) {
        }
    }


    /**
     * The calls return at once and their requests finish independently, so the fields may update
     * in any order.
     */
    fun obtainVipInfo(){
        obtainDailyTaskList()
        obtainMoreTaskList()
        obtainTaskRecordList()
        obtainWelfare()
        obtainVipTopInfoData()
    }

}
