/*
 * Wraps the native row view for the adapter without binding anything; its callback interface
 * declares no methods.
 */
package clean.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 原生广告ViewHolder
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {

  public interface NativeAdCallback {
  }

  public NativeAdViewHolder(@NonNull View itemView) {
    super(itemView);
  }


}
