/*
 * Callback taking a clicked item's position and its view.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;

public interface ItemClickListener {
  public void onClick(final int position, final View itemView);
}
