/*
 * Navigation arguments for the edit-location dialog: a list position and a flag telling whether
 * the entry came from the history list. They are read from a Bundle with defaults and compared by
 * value.
 */
package app.dialog;

import android.os.Bundle;

import intrinsics.Intrinsics;

import androidx.navigation.NavArgs;

public final class EditLocationDialogArgs implements NavArgs {
	public final int positionInList;
	public final boolean isFromHistoryList;

	public EditLocationDialogArgs(int positionInList, boolean isFromHistoryList) {
		this.positionInList = positionInList;
		this.isFromHistoryList = isFromHistoryList;
	}

	public static final EditLocationDialogArgs fromBundle(Bundle bundle) {
		Intrinsics.checkNotNull(bundle, "bundle");
		// The bundle's class loader is set to this class's loader before any value is read from
		// it.
		bundle.setClassLoader(EditLocationDialogArgs.class.getClassLoader());
		// Missing keys fall back to 0 and false, so an empty bundle yields position 0, not from
		// history.
		int n = bundle.containsKey("positionInList") ? bundle.getInt("positionInList") : 0;
		boolean fromHistory = bundle.containsKey("isFromHistoryList") ? bundle.getBoolean("isFromHistoryList") : false;
		return new EditLocationDialogArgs(n, fromHistory);
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof EditLocationDialogArgs)) {
			return false;
		}
		EditLocationDialogArgs editLocationDialogArgs = (EditLocationDialogArgs)object;
		int n = editLocationDialogArgs.positionInList;
		if (this.positionInList != n) {
			return false;
		}
		return this.isFromHistoryList == editLocationDialogArgs.isFromHistoryList;
	}

	public final int hashCode() {
		// Usual 31-multiplier combination: position 3 with true gives 3 * 31 +
		// Boolean.hashCode(true) = 93 + 1231 = 1324.
		int n = Integer.hashCode(this.positionInList) * 31;
		return Boolean.hashCode(this.isFromHistoryList) + n;
	}

	public final String toString() {
		return "EditLocationDialogArgs(positionInList=" + this.positionInList + ", isFromHistoryList=" + this.isFromHistoryList + ")";
	}
}
