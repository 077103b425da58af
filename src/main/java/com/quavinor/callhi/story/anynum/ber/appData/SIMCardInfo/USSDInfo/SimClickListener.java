/*
 * When launched, records the tapped grid position as the selected operator index and opens the
 * detail screen from the adapter's context.
 */
package com.quavinor.callhi.story.anynum.ber.appData.SIMCardInfo.USSDInfo;

import android.content.Intent;

import app.ads.LaunchAction;

public final class SimClickListener implements LaunchAction {

  public final QUAVINOR_USSDInfoActivity.UssdGridAdapter adapter;
  public final int position;
  @Override
  public final void launch() {
    // Must be written before startActivity because the detail activity reads it in its onCreate.
    QUAVINOR_USSDInfoActivity.selectedOperator = String.valueOf(position);
    Intent intent = new Intent(adapter.context, QUAVINOR_USSDDetailActivity.class);
    adapter.context.startActivity(intent);
  }
  public SimClickListener(QUAVINOR_USSDInfoActivity.UssdGridAdapter adapter, int position){
    this.adapter=adapter;this.position=position;
  }
}
