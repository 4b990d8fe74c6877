/*
 * An empty interface: it declares no methods for implementers.
 */
package com.dalmefen.gjnk.adapter;

public interface MyAdapterCallBack {
}
