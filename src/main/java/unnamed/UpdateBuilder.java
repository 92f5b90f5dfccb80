/*
 * Builds one table update from a table name and an array of column/value pairs, with at most one
 * selection. Each where method sets selectionApplied and throws mqb if a selection was already
 * set. whereArgs folds its pairs into the selection string through htb.a. whereStrings keeps the
 * selection and its separate string args, and whereSimple2 keeps the string alone. update converts
 * the pairs with htb.a and passes the table, values, where clause and where args to the subclass's
 * updateRows. The Legacy methods forward to these.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpdateBuilder {
	@NotNull
	public final String tableName;
	@NotNull
	public final mVa<String, Object>[] values;
	/**
	 * Set by the first where call. Any later where call throws mqb, and update reads selection
	 * only while this is true.
	 */
	public boolean selectionApplied;
	public String selection;
	/**
	 * True only after whereStrings. update passes selectionArgs only then, so whereArgs and
	 * whereSimple2 send null args.
	 */
	public boolean argsAsStrings;
	public String[] selectionArgs;

	@kotlin.Deprecated(
			message = "Use whereArgs() instead.",
			replaceWith = @ReplaceWith(
					expression = "whereArgs(select, *args)",
					imports = {}
			)
	)
	@NotNull
	public final UpdateBuilder whereArgsLegacy(@NotNull String select, @NotNull mVa<String, ? extends Object>... args) {
		Intrinsics.checkParameterIsNotNull(select, "select");
		Intrinsics.checkParameterIsNotNull(args, "args");
		// Copies the varargs and forwards, so the one-selection rule and the mqb error of
		// whereArgs apply.
		return this.whereArgs(select, Arrays.copyOf(args, args.length));
	}

	@NotNull
	public final String getTableName() {
		return this.tableName;
	}

	@NotNull
	public final mVa<String, Object>[] getValues() {
		return this.values;
	}

	@kotlin.Deprecated(
			message = "Use whereArgs() instead.",
			replaceWith = @ReplaceWith(
					expression = "whereArgs(select)",
					imports = {}
			)
	)
	@NotNull
	public final UpdateBuilder whereLegacy(@NotNull String select) {
		Intrinsics.checkParameterIsNotNull(select, "select");
		// Forwards to whereSimple2, so the string is used as is, with no args.
		return this.whereSimple2(select);
	}

	@NotNull
	public final UpdateBuilder whereArgs(@NotNull String select, @NotNull mVa<String, ? extends Object>... args) {
		Intrinsics.checkParameterIsNotNull(select, "select");
		Intrinsics.checkParameterIsNotNull(args, "args");
		boolean applied = this.selectionApplied;
		if (applied) {
			throw new mqb("Query selection was already applied.");
		} else {
			this.selectionApplied = true;
			this.argsAsStrings = false;
			HashMap<String, Object> argsMap = new HashMap<>();

			// Each pair's d() becomes the key and e() the value. With a duplicate key, the last
			// pair's value wins.
			for(int i = 0; i < args.length; ++i) {
				mVa<String, ? extends Object> arg = args[i];
				String key = (String)arg.d();
				Object value = arg.e();
				argsMap.put(key, value);
			}

			this.selection = htb.a(select, argsMap);
			return this;
		}
	}

	@NotNull
	public final UpdateBuilder whereStrings(@NotNull String select, @NotNull String... args) {
		Intrinsics.checkParameterIsNotNull(select, "select");
		Intrinsics.checkParameterIsNotNull(args, "args");
		boolean applied = this.selectionApplied;
		if (applied) {
			throw new mqb("Query selection was already applied.");
		} else {
			this.selectionApplied = true;
			this.argsAsStrings = true;
			this.selection = select;
			this.selectionArgs = args;
			return this;
		}
	}

	public final int update() {
		String where;
		if (this.selectionApplied) {
			where = this.selection;
		} else {
			where = null;
		}

		String[] whereArgs = null;
		// For example, whereStrings("id = ?", "5") gives where "id = ?" and args ["5"];
		// whereSimple2("id = 5") gives null args; with no where call, both are null.
		if (this.selectionApplied && this.argsAsStrings) {
			whereArgs = this.selectionArgs;
		}

		return this.updateRows(this.tableName, htb.a(this.values), where, whereArgs);
	}

	/**
	 * The subclass runs the update and returns its int result. where and whereArgs may each be
	 * null.
	 */
	public abstract int updateRows(@NotNull String tableName, @NotNull ContentValues values, @Nullable String where, @Nullable String[] whereArgs);

	@kotlin.Deprecated(
			message = "Use whereSimple() instead",
			replaceWith = @ReplaceWith(
					expression = "whereSimple(select, *args)",
					imports = {}
			)
	)
	@NotNull
	public final UpdateBuilder whereSimpleLegacy(@NotNull String select, @NotNull String... args) {
		Intrinsics.checkParameterIsNotNull(select, "select");
		Intrinsics.checkParameterIsNotNull(args, "args");
		// Copies the varargs and forwards to whereStrings, so the strings go to updateRows as
		// separate where args.
		return this.whereStrings(select, (String[]) Arrays.copyOf(args, args.length));
	}

	@NotNull
	public final UpdateBuilder whereSimple2(@NotNull String select) {
		Intrinsics.checkParameterIsNotNull(select, "select");
		boolean applied = this.selectionApplied;
		if (applied) {
			throw new mqb("Query selection was already applied.");
		} else {
			this.selectionApplied = true;
			this.argsAsStrings = false;
			this.selection = select;
			return this;
		}
	}

	/**
	 * values is cast without a check to Object-valued pairs and stored as the same array
	 * reference.
	 */
	public UpdateBuilder(@NotNull String tableName, @NotNull mVa<String, ? extends Object>[] values) {
		Intrinsics.checkParameterIsNotNull(tableName, "tableName");
		Intrinsics.checkParameterIsNotNull(values, "values");
		this.tableName = tableName;
		this.values = (mVa<String, Object>[]) values;
	}
}
