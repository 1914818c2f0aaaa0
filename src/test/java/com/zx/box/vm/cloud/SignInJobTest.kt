package com.zx.box.vm.cloud

import com.zx.box.vm.cloud.CloudTests.login
import com.zx.box.vm.sign.module.SignInRemoteSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Job 6: the sign-in API (nothing in the app calls it): a check-in shows in the record, and the
 * same day can't be checked twice.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    @Test
    fun checkInOncePerDay() {
        login("13900000061")
        val source = SignInRemoteSource()
        val today = LocalDate.now().toString()
        val checked = runBlocking { source.signIn(1, today) }
        assertEquals(1, checked.data?.checkInDays)
        val record = runBlocking { source.signRecord() }.data!!
        assertEquals(1, record.todayCheckIn)
        assertEquals(listOf(today), record.checkInDates)
        assertNotEquals(checked.code, runBlocking { source.signIn(1, today) }.code)
    }
}
