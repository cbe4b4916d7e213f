/*
 * Holds one AdData for a multi-type list adapter; every instance reports item type 4, so all of
 * them share one view type.
 */
package cn.pririrex.www.functions.advertisement;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.comm.pi.AdData;

public class AdDataItem implements MultiItemEntity {

  public AdData getAdData() {
    return adData;
  }

  public void setAdData(AdData adData) {
    this.adData = adData;
  }

  private AdData adData;

  @Override
  public int getItemType() {
    return 4;
  }
}
