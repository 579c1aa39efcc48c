/*
 * Applies a choice from the passcode length dialog: it saves the new length and resizes the live
 * keypad to match.
 */
package lock.artofapps;

import android.content.DialogInterface;

final class PasswordDialogListener implements DialogInterface.OnClickListener {
	final PasswordActivity activity;

	PasswordDialogListener(PasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int item) {
		// Dialog item index maps to length by adding 4: item 0 gives 4 digits, item 2 gives 6.
		SettingsActivity.setPasscodeLength(item + 4, activity);
		activity.passcodeController.keypad.setLength(item + 4);
	}
}
