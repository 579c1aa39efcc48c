/*
 * Builds a passcode keypad on the root view and pairs it with a confirm or set listener, chosen by
 * the intent action. The keypad length comes from settings, and the saved password is the code to
 * match. The menu opens a 4, 5 or 6 length dialog. showRecoveryView adds a button that starts the
 * gesture screen in confirm mode, and a confirmed gesture restarts the keypad with no code.
 */
package lock.artofapps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.util.AppUtils;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;

/**
 * Recovery password screen. The "confirm" action checks the saved password; otherwise it sets a
 * new one, after the old one when there is one. The menu sets the passcode length.
 */
public class PasswordActivity extends Activity implements View.OnClickListener {
	/**
	 * Only two messages: after a right code the controller stays in CHANGE and shows messages[0],
	 * so no new code is asked for.
	 */
	private static final String[] CONFIRM_MESSAGES = {"Enter password", "Wrong password"};
	/**
	 * The old-code prompt, the wrong word, the new-code prompt and its repeat prompt, in the order
	 * PasscodeController indexes them.
	 */
	private static final String[] SET_MESSAGES = {"Enter old password", "Wrong password", "Enter new password",
			"Enter new password again"};
	SoundPlayer player;
	View recoveryView;
	PasscodeController passcodeController;
	private PasscodeListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.passcode);
		player = SoundPlayer.create(this);
		passcodeController = new PasscodeController(findViewById(IdRes.root));
		// Set before setup so the first entry uses it; in CHANGE mode the entry length is instead
		// the saved code's length.
		passcodeController.keypad.setLength(SettingsActivity.getPasscodeLength(this));
		final boolean confirm = "confirm".equals(getIntent().getAction());
		listener = confirm ? new PasswordConfirmListener(this) : new PasswordSetListener(this);
		// In the set flow, a saved password starts at messages[0] and no password starts at the
		// new-code prompt messages[2].
		passcodeController.setup(SettingsActivity.getPassword(this), listener, confirm ? CONFIRM_MESSAGES : SET_MESSAGES);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Passcode length");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The dialog listener gets the item index: 0, 1 and 2 stand for lengths 4, 5 and 6.
		new AlertDialog.Builder(this).setItems(new String[] {"4", "5", "6"}, new PasswordDialogListener(this)).show();
		return true;
	}

	/**
	 * Adds a tap target in the top right corner. It shows the image only while the toggle icon is
	 * enabled.
	 */
	static ImageView addToggleIcon(RelativeLayout contentView, int drawable) {
		final ImageView icon = new ImageView(contentView.getContext());
		// The icon is added even when disabled, so taps on the corner still land on it; it just
		// has no image.
		if (SettingsActivity.isToggleIconEnabled(contentView.getContext()))
			icon.setImageResource(drawable);
		// Example: 48dp at density 1.5 makes a 72 by 72 pixel square.
		final int size = (int) AppUtils.dpToPx(48.0F, contentView.getContext());
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		contentView.addView(icon, params);
		return icon;
	}

	static View addRecoveryView(ViewGroup contentView, String text, View.OnClickListener listener) {
		final Button button = new Button(contentView.getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		// Appended as the last child with the group's default layout params.
		contentView.addView(button);
		return button;
	}

	void showRecoveryView() {
		recoveryView = addRecoveryView(findViewById(IdRes.root), "Forgot the password? Draw your gesture", this);
	}

	void removeRecoveryView() {
		((ViewGroup) recoveryView.getParent()).removeView(recoveryView);
		recoveryView = null;
	}

	@Override
	public void onClick(View v) {
		// Only the recovery button uses this listener, so any click starts the gesture check; its
		// answer comes back through onActivityResult.
		startActivityForResult(new Intent(this, GestureActivity.class).setAction("confirm"), 0);
	}

	/** The gesture, confirmed, counts as the old password entered. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// The button exists here because only its click starts this request.
			removeRecoveryView();
			// A null code puts the controller in NEW at SET_MESSAGES[2], skipping the old
			// password.
			passcodeController.setup(null, listener, SET_MESSAGES);
		}
	}
}
