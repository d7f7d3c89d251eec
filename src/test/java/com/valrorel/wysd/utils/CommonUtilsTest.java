/*
 * Checks two CommonUtils rules. versionNameToNum turns a dotted version into a number, using two
 * decimal digits per part, or gives -1 when a part is empty or not numeric. isAccountNumber
 * accepts the 11-digit number starting with 1 and rejects null, 10 digits and a leading 2.
 */
package com.valrorel.wysd.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Robolectric for the TextUtils the rules use. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void versionNameToNum() {
        assertEquals(-1, CommonUtils.versionNameToNum(""));
        assertEquals(-1, CommonUtils.versionNameToNum(".."));
        // The three parts 1, 2 and 3 give 1×10000 + 2×100 + 3 = 10203; with two parts, 1.2 gives
        // 1×100 + 2 = 102.
        assertEquals(10203, CommonUtils.versionNameToNum("1.2.3"));
        assertEquals(102, CommonUtils.versionNameToNum("1.2"));
        assertEquals("a non-numeric part makes it invalid", -1, CommonUtils.versionNameToNum("1.2.x"));
    }

    @Test
    public void isAccountNumber() {
        assertTrue(CommonUtils.isAccountNumber("13800138000"));
        assertFalse(CommonUtils.isAccountNumber(null));
        assertFalse(CommonUtils.isAccountNumber("1380013800"));
        assertFalse(CommonUtils.isAccountNumber("23800138000"));
    }
}
