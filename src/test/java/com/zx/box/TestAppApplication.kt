package com.zx.box

import backend.TestBackend

/**
 * The test host's process start: Robolectric creates this in place of the manifest's
 * AppApplication (its "Test" name rule), so that every test runs the program's own start with
 * the backend stand-in answering on a loopback port.
 */
class TestAppApplication : AppApplication() {

    override fun onCreate() {
        TestBackend.start()
        super.onCreate()
    }
}
