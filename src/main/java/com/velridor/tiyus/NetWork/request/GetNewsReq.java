/*
 * Holds a news type plus the app key.
 */
package com.velridor.tiyus.NetWork.request;

public class GetNewsReq {
    public static String APPKEY = "YOUR_APP_KEY";

    String type;
    String key;
    public GetNewsReq(String type){
        this.type = type;
        // Read at construction, so later APPKEY changes skip existing requests.
        key = APPKEY;
    }

}
