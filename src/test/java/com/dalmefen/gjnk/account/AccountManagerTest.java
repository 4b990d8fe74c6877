/*
 * Checks that an account given to AccountManager.login can be read back from BaseApplication with
 * its token, user id and job id, and that logout clears it so the application then returns null.
 */
package com.dalmefen.gjnk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.dalmefen.gjnk.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    @Test
    public void loggedInAccountIsReadBackUntilLogout() {
        Account account = new Account();
        account.setToken("t-42");
        account.setUserId(42);
        account.setJobId(3);
        AccountManager.getInstance().login(account);

        Account read = BaseApplication.getInstance().getAccount();
        // The application hands back a different Account object than the one logged in, so the
        // field checks below test what was stored, not the caller's own instance.
        assertNotSame(account, read);
        assertEquals("t-42", read.getToken());
        assertEquals(42, read.getUserId());
        assertEquals(3, read.getJobId());

        AccountManager.getInstance().logout(read);
        assertNull(BaseApplication.getInstance().getAccount());
    }
}
