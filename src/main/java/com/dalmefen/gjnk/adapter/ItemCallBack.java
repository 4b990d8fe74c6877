/*
 * Callback taking an item position and a checked state.
 */
package com.dalmefen.gjnk.adapter;

public interface ItemCallBack {
  public void itemCallBack(final int position, final boolean isChecked);
}
