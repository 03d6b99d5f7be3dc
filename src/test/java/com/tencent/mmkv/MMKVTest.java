package com.tencent.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings and the cached account rest on this: what is encoded is decoded later, until removed. */
@RunWith(RobolectricTestRunner.class)
public class MMKVTest {
    @Test
    public void keepsValuesUntilRemoved() {
        MMKV.defaultMMKV().encode("save_my_account_data", "{\"code\":200}");
        MMKV.defaultMMKV().encode("check_statement_dialog", false);

        MMKV store = MMKV.defaultMMKV();
        assertEquals("{\"code\":200}", store.decodeString("save_my_account_data"));
        assertFalse(store.decodeBool("check_statement_dialog", true));
        assertTrue(store.decodeBool("pass_update_missing", true));

        store.remove("save_my_account_data");
        assertNull(MMKV.defaultMMKV().decodeString("save_my_account_data"));
    }
}
