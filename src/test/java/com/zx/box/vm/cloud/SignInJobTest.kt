package com.zx.box.vm.cloud

import android.app.Application
import com.zx.box.vm.sign.module.SignInRemoteSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Job 6: the sign-in API (nothing in the app calls it): a check-in shows in the record, and the
 * same day can't be checked twice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInJobTest {

    @Test
    fun checkInOncePerDay() {
        CloudTests.signIn()
        val source = SignInRemoteSource()
        val today = LocalDate.now().toString()
        val checked = runBlocking { source.signIn(1, today) }
        assertEquals(1, checked.data?.checkInDays)
        val record = runBlocking { source.signRecord() }.data!!
        assertEquals(1, record.todayCheckIn)
        assertEquals(listOf(today), record.checkInDates)
        assertFalse(runBlocking { source.signIn(1, today) }.isSuccess)
    }
}
