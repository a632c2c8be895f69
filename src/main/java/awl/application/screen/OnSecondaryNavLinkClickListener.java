package awl.application.screen;

/**
 * Callback for taps on secondary navigation links. It receives the alias of the target screen.
 */
public interface OnSecondaryNavLinkClickListener {

	/**
	 * On secondary nav link clicked
	 * @param alias the intended alias for the loaded screen
	 */
	void onSecondaryNavLinkClicked(String alias);
}
