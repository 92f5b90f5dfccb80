/*
 * A RecyclerView view holder that keeps the XXXAdapter it is given alongside its item view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xxxrecylcerview.XXXAdapter;

public class AdapterViewHolder extends RecyclerView.ViewHolder {
  public final XXXAdapter adapter;

  public AdapterViewHolder(XXXAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
