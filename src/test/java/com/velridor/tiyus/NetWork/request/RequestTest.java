/*
 * Checks that the request objects keep their constructor values. It also checks that GetNewsReq
 * copies the static APPKEY into its key when it is built, so a later change to APPKEY reaches only
 * new requests.
 */
package com.velridor.tiyus.NetWork.request;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestTest {
    @Test
    public void requestsCarryTheirValuesAndKeepTheKeyReadAtConstruction() {
        GetGuShiReq guShi = new GetGuShiReq(2, 5);
        assertEquals(2, guShi.page);
        assertEquals(5, guShi.type);
        String before = GetNewsReq.APPKEY;
        GetNewsReq news = new GetNewsReq("top");
        GetNewsReq.APPKEY = "changed";
        try {
            assertEquals("top", news.type);
            assertEquals(before, news.key);
            assertEquals("changed", new GetNewsReq("top").key);
        } finally {
            // Restores the static key even when an assert fails, so other tests still see the
            // original value.
            GetNewsReq.APPKEY = before;
        }
    }
}
