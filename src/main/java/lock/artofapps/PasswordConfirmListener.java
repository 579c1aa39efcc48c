/*
 * Ends the PasswordActivity with RESULT_OK once any passcode is entered, whatever its mode;
 * failures use the base handling.
 */
package lock.artofapps;

import android.app.Activity;

import qlocker.common.passcode.PasscodeMode;

final class PasswordConfirmListener extends PasswordBase {
	PasswordConfirmListener(PasswordActivity a) {
		super(a);
	}

	// PasscodeListener

	@Override
	public final void onPasscodeEntered(String code, PasscodeMode type) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
