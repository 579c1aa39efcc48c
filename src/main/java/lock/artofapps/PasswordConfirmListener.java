package lock.artofapps;

import android.app.Activity;

import qlocker.common.passcode.PasscodeMode;

final class PasswordConfirmListener extends PasswordBase {
	final PasswordActivity activity3;

	PasswordConfirmListener(PasswordActivity a) {
		super(a);
		activity3 = a;
	}

	// PasscodeListener

	@Override
	public final void onPasscodeEntered(String code, PasscodeMode type) {
		// Any correct entry finishes with RESULT_OK, whatever the mode. Failures use the base
		// handling.
		activity3.setResult(Activity.RESULT_OK);
		activity3.finish();
	}
}
