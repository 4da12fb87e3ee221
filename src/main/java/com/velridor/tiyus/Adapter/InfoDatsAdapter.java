package com.velridor.tiyus.Adapter;

/** The match tab pages' list adapter; nothing in the app fills it yet. */
public class InfoDatsAdapter {
}
