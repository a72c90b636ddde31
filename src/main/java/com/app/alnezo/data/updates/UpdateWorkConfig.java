/*
 * Stateless singleton reached through INSTANCE; its work-name constant is private to the class.
 */
package com.app.mlounge.data.updates;

/** Holds the unique name of the new-episodes check work. */
public final class UpdateWorkConfig {
	public static final UpdateWorkConfig INSTANCE = new UpdateWorkConfig();
	public static final int $stable = 0;
	private static final String WORK_NAME = "new_episodes_check";
}
