/*
 * Click callback that receives the clicked view and an integer position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener2
{
  void onItemClick(View v, int position);
}
