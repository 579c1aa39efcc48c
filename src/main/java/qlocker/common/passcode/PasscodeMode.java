package qlocker.common.passcode;

/**
 * The steps of a passcode entry: the old code, a new code, and the new code again.
 */
public enum PasscodeMode {
	CHANGE, NEW, CONFIRM
}
