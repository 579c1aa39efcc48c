/*
 * Callbacks from PasscodeController for each key press, a correct entry and a wrong entry.
 */
package qlocker.common.passcode;

public interface PasscodeListener {
	void onKeyPressed();

	void onPasscodeEntered(String code, PasscodeMode mode);

	void onPasscodeFailed(PasscodeMode mode);
}
