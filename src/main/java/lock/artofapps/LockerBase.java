/*
 * Base for locker unlock views: keeps the Locker and lets it show or hide their content.
 */
package lock.artofapps;

abstract class LockerBase {
	final Locker locker;

	LockerBase(Locker locker) {
		this.locker = locker;
	}

	abstract void setContentVisible(boolean visible);
}
