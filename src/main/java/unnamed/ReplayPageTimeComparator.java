/*
 * Orders replay pages by ascending getTime(); equal times compare as 0. The LocalTask constructor
 * argument is not stored.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.replay.local.LocalTask;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;

import java.util.Comparator;

public class ReplayPageTimeComparator implements Comparator<ReplayPageInfo> {

  public ReplayPageTimeComparator(LocalTask localTask) {
  }

  @Override
  public int compare(ReplayPageInfo lhs, ReplayPageInfo rhs) {
    Integer lhsTime = lhs.getTime();
    Integer rhsTime = rhs.getTime();
    if (lhsTime.equals(rhsTime)) {
      return 0;
    }
    return lhsTime.compareTo(rhsTime);
  }

}
