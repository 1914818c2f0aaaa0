package com.zx.box.vm.local

import android.app.Application
import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase
import testkit.Steps.await
import com.zx.box.vm.local.model.VmLiteItemBean
import com.zx.box.vm.local.viewmodel.LiteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 3, the lite-app grid: apps saved for a lite user come back from Room in the grid with the
 * "add" item last and, for a non-member, the VIP item first; a rename and a delete reach the rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiteAppGridJobTest {

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun gridFromRoom_renameAndDelete() {
        val app: Application = RuntimeEnvironment.getApplication()
        AppCore.init(app)
        val saving = LiteViewModel()
        // the app writes Room off the main thread
        val sn = io { saving.savePackageInfoInDB(VmLiteItemBean(null, "Notes", app.packageName, app.packageCodePath), 0) }

        val grid = LiteViewModel()
        grid.getLiteAllUserId()
        await("grid") { grid.liteMutableList.value?.any { it.itemType == VmLiteItemBean.TYPE_ADD } == true }
        grid.removeOrAndMember(false)
        await("vip item") { grid.liteMutableList.value?.firstOrNull()?.itemType == VmLiteItemBean.TYPE_VIP }
        val items = grid.liteMutableList.value!!
        assertEquals(listOf(VmLiteItemBean.TYPE_VIP, VmLiteItemBean.TYPE_APP, VmLiteItemBean.TYPE_ADD), items.map { it.itemType })
        assertEquals("Notes", items[1].appName)

        assertEquals(1, io { grid.updateLiteAppName("My notes", 0, app.packageName, sn) })
        val dao = AppDatabase.getInstance(app).litePackageDao()
        assertEquals("My notes", io { dao.getAll() }.single().name)
        assertEquals(1, io { grid.delLiteAppVo(0, app.packageName, sn) })
        assertEquals(0, io { dao.getAll() }.size)
    }
}
