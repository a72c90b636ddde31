/*
 * Schema migration for the app database. The constructor hands the start and end version numbers
 * to the a_2 base, and b applies the step to a connection by calling DatabaseSetup.setUp on it.
 * The variant field picks a switch branch, but every branch, default included, does the same two
 * things, so different variants currently behave identically.
 */
package app.database;

import app.sqlite.query.DatabaseSetup;

import com.app.mlounge.data.local.AppDatabase;

import h9.c_2;

import z8.a_2;

public final class DatabaseMigration extends a_2 {
    /**
     * Only selects a branch in b; any value outside 0 to 10 falls into default.
     */
    public final int variant;

    public DatabaseMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    /** Applies this migration to the given connection. */
    @Override
    public final void b(c_2 connection) {
        // To give one variant its own steps, change only its case; leaving default untouched keeps
        // unlisted variants on the shared path.
        switch (variant) {
            case 0: {
                // Reading this static reference field forces AppDatabase's class initialization,
                // if it has not already run, before setUp touches the connection.
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 1: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 2: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 3: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 4: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 5: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 6: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 7: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 8: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 9: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            case 10: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
            default: {
                DatabaseMigration migration = AppDatabase.migration;
                DatabaseSetup.setUp(connection);
                return;
            }
        }
    }
}
