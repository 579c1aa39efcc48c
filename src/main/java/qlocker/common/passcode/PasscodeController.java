package qlocker.common.passcode;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keypad over the passcode layout: a message, the entered digits as dots, keys 0 to 9 and delete.
 * messages holds the prompt for the old code, the word for a wrong one, and, when a new code is to
 * follow, the prompts for the new code and for its confirmation.
 */
public final class PasscodeController implements View.OnClickListener {
	private static final String KEYS = "123456789 0";
	private static final String DELETE = "Del";

	public final Keypad keypad = new Keypad();
	private final TextView message;
	private final TextView dots;
	private final StringBuilder digits = new StringBuilder();
	private String code;
	private String newCode;
	private PasscodeListener listener;
	private String[] messages;
	private PasscodeMode mode;

	public PasscodeController(View root) {
		final LinearLayout layout = (LinearLayout) root;
		final Context context = root.getContext();
		message = new TextView(context);
		dots = new TextView(context);
		layout.addView(message);
		layout.addView(dots);
		LinearLayout row = null;
		for (int i = 0; i < 12; i++) {
			if (i % 3 == 0)
				layout.addView(row = new LinearLayout(context));
			final Button key = new Button(context);
			key.setText(i < KEYS.length() ? KEYS.substring(i, i + 1) : DELETE);
			key.setOnClickListener(this);
			key.setEnabled(i != 9);
			row.addView(key);
		}
	}

	public static void playKeySound(Context context) {
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
	}

	/** With a code, the code must be entered first (CHANGE); with null, a new code is asked for. */
	public void setup(String code, PasscodeListener listener, String[] messages) {
		this.code = code;
		this.listener = listener;
		this.messages = messages;
		show(code != null ? PasscodeMode.CHANGE : PasscodeMode.NEW, code != null ? messages[0] : messages[2]);
	}

	private void show(PasscodeMode mode, String text) {
		this.mode = mode;
		digits.setLength(0);
		message.setText(text);
		dots.setText("");
	}

	@Override
	public void onClick(View v) {
		listener.onKeyPressed();
		final String key = ((Button) v).getText().toString();
		if (key.equals(DELETE)) {
			if (digits.length() > 0)
				digits.setLength(digits.length() - 1);
		} else if (digits.append(key).length() == (mode == PasscodeMode.CHANGE ? code.length() : keypad.length)) {
			entered(digits.toString());
			return;
		}
		dots.setText("••••••••".substring(0, digits.length()));
	}

	private void entered(String entry) {
		if (mode == PasscodeMode.NEW) {
			newCode = entry;
			show(PasscodeMode.CONFIRM, messages[3]);
		} else if (mode == PasscodeMode.CONFIRM && !entry.equals(newCode)) {
			listener.onPasscodeFailed(mode);
			show(PasscodeMode.NEW, messages[2]);
		} else if (mode == PasscodeMode.CONFIRM) {
			listener.onPasscodeEntered(entry, mode);
		} else if (!entry.equals(code)) {
			listener.onPasscodeFailed(mode);
			show(mode, messages[1]);
		} else {
			listener.onPasscodeEntered(entry, mode);
			// A new code follows only when messages holds its prompts.
			show(messages.length > 2 ? PasscodeMode.NEW : mode, messages[messages.length > 2 ? 2 : 0]);
		}
	}

	public final class Keypad {
		private int length = 4;

		public void setLength(int length) {
			this.length = length;
			digits.setLength(0);
			dots.setText("");
		}
	}
}
