/*
 * Callback taking two position values and the clicked item view.
 */
package com.dalmefen.gjnk.adapter;

import android.view.View;

public interface ItemClickListener2 {
  public void onClick(final int position,final int position2, final View itemView);
}
