/*
 * Callback interface whose single method receives an Event to handle.
 */
package app.event;

import androidx.annotation.NonNull;

public interface EventListener {

	/**
	 * 触发接受者
	 */
	void onEvent(@NonNull Event event);
}
