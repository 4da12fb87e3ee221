/*
 * Holds a page number and type, set once by the constructor.
 */
package com.velridor.tiyus.NetWork.request;

public class GetGuShiReq {

    int page;
    int type;
    public GetGuShiReq(int page, int type){
        this.page = page;
        this.type = type;
    }
}
