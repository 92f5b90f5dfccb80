/*
 * Parcelable creator for EmojiconGridView.SavedState: it rebuilds a state from a Parcel through
 * the constructor that takes the parcel and a null second argument, and makes typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.github.rockerhieu.emojicon.EmojiconGridView;

public final class EmojiconSavedStateCreator implements Parcelable.Creator<EmojiconGridView.SavedState> {

   @Override
   public EmojiconGridView.SavedState createFromParcel(Parcel source) {
      return new EmojiconGridView.SavedState(source, null);
   }

   @Override
   public EmojiconGridView.SavedState[] newArray(int size) {
      return new EmojiconGridView.SavedState[size];
   }
}
