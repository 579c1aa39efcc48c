package lock.artofapps;

import android.app.Activity;

import qlocker.common.passcode.PasscodeMode;

final class PasswordSetListener extends PasswordBase {
	final PasswordActivity activity2;

	PasswordSetListener(PasswordActivity a) {
		super(a);
		activity2 = a;
	}

	// PasscodeListener

	@Override
	public final void onPasscodeEntered(String code, PasscodeMode type) {
		// Only CONFIRM saves the code and finishes. A correct entry in CHANGE only removes the
		// recovery view if it is showing.
		if (type == PasscodeMode.CONFIRM) {
			SettingsActivity.savePassword(activity2, code);
			activity2.setResult(Activity.RESULT_OK);
			activity2.finish();
		} else if (type == PasscodeMode.CHANGE && activity2.recoveryView != null) {
			activity2.removeRecoveryView();
		}
	}

	@Override
	public final void onPasscodeFailed(PasscodeMode type) {
		super.onPasscodeFailed(type);
		// In CHANGE, a failure shows the recovery view once, and only if recovery is enabled.
		if (type == PasscodeMode.CHANGE && activity2.recoveryView == null && SettingsActivity.isRecoveryEnabled(activity2))
			activity2.showRecoveryView();
	}
}
