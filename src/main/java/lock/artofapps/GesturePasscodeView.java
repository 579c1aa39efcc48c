/*
 * Builds the gesture unlock screen of the locker: a gesture overlay stacked over the apps view,
 * where any recognized gesture unlocks. When a recovery password is stored, the overlay and apps
 * view sit in a FrameLayout wrapper, so the first failed gesture can add a hidden passcode panel
 * and a toggle icon as siblings inside the same content layout. The toggle icon then swaps between
 * the wrapper and the passcode panel, and a correct recovery password unlocks just like a gesture.
 * Every place that reaches the content layout through getParent depends on which of the two
 * layouts the constructor chose.
 */
package lock.artofapps;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.util.ViewUtils;

import lock.artofapps.gesture.GestureHandler;
import lock.artofapps.gesture.GestureListener;
import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;

final class GesturePasscodeView extends LockerBase implements View.OnClickListener, GestureListener,
		PasscodeListener {
	final Locker locker2;
	private GestureOverlayView gestureView;
	private ImageView toggleIcon;
	/**
	 * passcodeView and toggleIcon stay null until the first failed gesture with a recovery
	 * password; onClick uses both, which holds because only toggleIcon has this class as its click
	 * listener.
	 */
	private View passcodeView;

	GesturePasscodeView(Locker locker, RelativeLayout contentView, View appsView) {
		super(locker);
		locker2 = locker;

		gestureView = (GestureOverlayView) ViewUtils.inflate(LayoutRes.gesture_overlay, locker.mContext);
		gestureView.setGestureVisible(SettingsActivity.isGestureVisible(locker.mContext));
		// The handler reports matches and misses from the overlay back to this view through the
		// GestureListener methods below.
		final GestureHandler gestureHandler = new GestureHandler(gestureView);
		gestureHandler.setListener(this);

		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Without a recovery password no passcode panel can ever be added, so the two views go
		// straight into contentView; otherwise the wrapper lets them be hidden together later.
		if (SettingsActivity.getRecoveryPassword(locker.mContext) == null) {
			contentView.addView(appsView, params);
			contentView.addView(gestureView, params);
		} else {
			FrameLayout wrapper = new FrameLayout(locker.mContext);
			wrapper.addView(appsView, params);
			wrapper.addView(gestureView, params);
			contentView.addView(wrapper, params);
		}
	}

	@Override
	final void setContentVisible(boolean visible) {
		// Both branches reach the same view: the overlay's parent is contentView itself in the
		// first layout and the wrapper in the second, so hiding it hides the whole locker content.
		View contentView = SettingsActivity.getRecoveryPassword(locker2.mContext) == null ? (View) gestureView.getParent()
				: (View) gestureView.getParent().getParent();
		ViewUtils.setVisible(contentView, visible);
	}

	// GestureListener

	@Override
	public final void onGestureRecognized(Gesture gesture, int step) {
		locker2.unlock();
	}

	@Override
	public final void onGestureFailed(int step) {
		if (locker2.mPlayer != null)
			locker2.mPlayer.play(SettingsSoundActivity.getErrorSoundUri(locker2.mContext));
		// Builds the passcode panel once; later misses only play the error sound.
		if (passcodeView == null && SettingsActivity.getRecoveryPassword(locker2.mContext) != null) {
			// With a recovery password the overlay sits in the wrapper, so two getParent calls
			// reach contentView.
			RelativeLayout contentView = (RelativeLayout) gestureView.getParent().getParent();
			View.inflate(locker2.mContext, LayoutRes.passcode, contentView);
			// The previous line inflates the new view into contentView. Here we
			// get it back and create the passcode controller and the toggle icon.
			passcodeView = contentView.getChildAt(contentView.getChildCount() - 1);
			// The panel stays hidden until the toggle icon is clicked, so the gesture layer
			// remains in front after the miss.
			passcodeView.setVisibility(View.GONE);

			PasscodeController passcodeController = new PasscodeController(passcodeView.findViewById(IdRes.root));
			// setup gets the stored recovery password, this view as the listener for key, entered
			// and failed events, and two prompt strings.
			passcodeController.setup(SettingsActivity.getRecoveryPassword(locker2.mContext), this, new String[]{
					"Enter recovery password", "Wrong password"});
			toggleIcon = PasswordActivity.addToggleIcon(contentView, DrawableRes.password);
			toggleIcon.setOnClickListener(this);
		}
	}

	// OnClickListener

	@Override
	public final void onClick(View v) {
		if (passcodeView.getVisibility() == View.VISIBLE) {
			((View) gestureView.getParent()).setVisibility(View.VISIBLE);
			passcodeView.setVisibility(View.GONE);
			// The icon shows the mode a click will switch to, and changes only when the toggle
			// icon setting is on; otherwise it keeps its first image.
			if (SettingsActivity.isToggleIconEnabled(locker2.mContext))
				toggleIcon.setImageResource(DrawableRes.password);
		} else {
			((View) gestureView.getParent()).setVisibility(View.GONE);
			passcodeView.setVisibility(View.VISIBLE);
			if (SettingsActivity.isToggleIconEnabled(locker2.mContext))
				toggleIcon.setImageResource(DrawableRes.gesture);
		}
	}

	// PasscodeListener

	@Override
	public final void onKeyPressed() {
		// Key clicks follow the same enable_sound setting as the rest of the app.
		if (SettingsSoundActivity.isSoundEnabled(locker2.mContext))
			PasscodeController.playKeySound(locker2.mContext);
	}

	@Override
	public final void onPasscodeEntered(String code, PasscodeMode type) {
		// Any accepted recovery password unlocks, whatever the mode.
		locker2.unlock();
	}

	@Override
	public final void onPasscodeFailed(PasscodeMode type) {
		if (locker2.mPlayer != null)
			locker2.mPlayer.play(SettingsSoundActivity.getErrorSoundUri(locker2.mContext));
	}
}
