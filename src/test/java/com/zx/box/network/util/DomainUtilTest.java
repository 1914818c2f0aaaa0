package com.zx.box.network.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DomainUtilTest {

    @Test
    public void unknownPathHasEmptyDomain() {
        assertEquals("", DomainUtil.getDomain("/api/none"));
    }
}
