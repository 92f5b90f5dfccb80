/*
 * Parcelable creator for Transaction. Reading from a parcel delegates to Transaction.a, and
 * newArray returns an array of the given size with every entry null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.mtl.appmonitor.Transaction;

public final class TransactionCreator implements Parcelable.Creator<Transaction> {

	@Override
	public Transaction createFromParcel(Parcel source) {
		return Transaction.a(source);
	}

	@Override
	public Transaction[] newArray(int size) {
		return new Transaction[size];
	}

}
