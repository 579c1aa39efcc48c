/*
 * Shared base of the password screen listeners: key presses click when sound is enabled, and a
 * failed passcode plays the error sound if the activity has a player. Subclasses decide what an
 * entered passcode does.
 */
package lock.artofapps;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;

abstract class PasswordBase implements PasscodeListener {
	final PasswordActivity activity;

	PasswordBase(PasswordActivity a) {
		activity = a;
	}

	// PasscodeListener

	@Override
	public final void onKeyPressed() {
		if (SettingsSoundActivity.isSoundEnabled(activity))
			PasscodeController.playKeySound(activity);
	}

	@Override
	public void onPasscodeFailed(PasscodeMode type) {
		if (activity.player != null)
			activity.player.play(SettingsSoundActivity.getErrorSoundUri(activity));
	}
}
