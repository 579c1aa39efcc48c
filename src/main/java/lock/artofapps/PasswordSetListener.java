/*
 * Handles the passcode being set: entering it in confirm mode saves it and finishes with
 * RESULT_OK, while change mode closes an open recovery view on success and opens one on failure.
 */
package lock.artofapps;

import android.app.Activity;

import qlocker.common.passcode.PasscodeMode;

final class PasswordSetListener extends PasswordBase {
	PasswordSetListener(PasswordActivity a) {
		super(a);
	}

	// PasscodeListener

	@Override
	public final void onPasscodeEntered(String code, PasscodeMode type) {
		// Only the confirm step stores the code, so a passcode entered once is never saved before
		// it is confirmed.
		if (type == PasscodeMode.CONFIRM) {
			SettingsActivity.savePassword(activity, code);
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else if (type == PasscodeMode.CHANGE && activity.recoveryView != null) {
			activity.removeRecoveryView();
		}
	}

	@Override
	public final void onPasscodeFailed(PasscodeMode type) {
		super.onPasscodeFailed(type);
		// After the error sound, a failure in change mode shows the recovery view once, when none
		// is open and recovery is enabled.
		if (type == PasscodeMode.CHANGE && activity.recoveryView == null && SettingsActivity.isRecoveryEnabled(activity))
			activity.showRecoveryView();
	}
}
