/*
 * Abstract event with an optional integer code, a non-null payload and a priority. The factories
 * box the int code into an AutoValueEvent with a fixed priority, so a null payload throws
 * NullPointerException.
 */
package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 事件
 */
public abstract class Event {

	@Nullable
	public abstract Integer code();

	@NonNull
	public abstract Object payload();

	@NonNull
	public abstract Priority priority();

	/**
	 * 创建一个默认优先级的事件
	 */
	@NonNull
	public static Event createDefault(int what, @NonNull Object payload) {
		return new AutoValueEvent(what, payload, Priority.DEFAULT);
	}

	@NonNull
	public static Event createVeryLow(int what, @NonNull Object payload) {
		return new AutoValueEvent(what, payload, Priority.VERY_LOW);
	}

}
