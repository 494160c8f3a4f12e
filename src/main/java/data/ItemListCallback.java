/*
 * Receives the loaded list of SKU details in a single callback.
 */
package data;

import app.billing.sku.SkuDetails;

import java.util.List;

public interface ItemListCallback {
  
  void onListLoaded(List<SkuDetails> list);
}
