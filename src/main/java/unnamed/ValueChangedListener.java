/*
 * Receives the parsed integer each time a range's text changes.
 */
package unnamed;

public interface ValueChangedListener {

	void onValueChanged(int value);
}
