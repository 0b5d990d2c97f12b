package unnamed;

import android.view.View;

public interface WindowInsetsListener {
	/**
	 * Receives a view with its insets and returns an Insets2 value.
	 */
	Insets2 onApplyWindowInsets(View v, Insets2 insets);
}
