/*
 * Holds one process-wide Room database of type AppDatabase behind a lazily created singleton.
 * Callers fill the nested Builder, then call build(), which fetches the singleton and hands the
 * builder to initDatabase. getDatabase returns a value only after build(); before that, or after
 * closeDatabase clears it, it throws. Calling build() again swaps in a newly built database and
 * closes the one it replaces.
 */
package com.zx.leyidui.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public class DatabaseManager {

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * reference to a partly constructed manager.
     */
    private static volatile DatabaseManager instance;
    private AppDatabase database;

    private DatabaseManager() {
    }

    public static void initDatabaseWith(DatabaseManager databaseManager, Builder builder) {
        databaseManager.initDatabase(builder);
    }

    /**
     * Checks once without locking for the common case, then again inside the lock, so two threads
     * racing past the first check still create only one manager.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    private void initDatabase(Builder builder) {
        RoomDatabase.Builder<AppDatabase> dbBuilder = Room.databaseBuilder(
                Builder.getContext(builder),
                AppDatabase.class,
                Builder.getDatabaseName(builder)
        );

        if (Builder.getAllowMainThreadQueries(builder)) {
            dbBuilder.allowMainThreadQueries();
        }

        // Absent or empty arrays are skipped, so migrations are added only when the builder was
        // given at least one.
        if (Builder.getMigrations(builder) != null && Builder.getMigrations(builder).length > 0) {
            dbBuilder.addMigrations(Builder.getMigrations(builder));
        }

        if (Builder.getCallback(builder) != null) {
            dbBuilder.addCallback(Builder.getCallback(builder));
        }

        // The new database is assigned before the old one is closed, so getDatabase never sees a
        // null field during a rebuild.
        AppDatabase previous = this.database;
        this.database = dbBuilder.build();
        if (previous != null) {
            previous.close();
        }
    }

    public void closeDatabase() {
        // The field is cleared only when the database was open; an already closed instance stays
        // set and getDatabase keeps returning it.
        if (database != null && database.isOpen()) {
            database.close();
            database = null;
        }
    }

    public AppDatabase getDatabase() {
        if (database == null) {
            throw new IllegalStateException("Database not initialized. Call DatabaseManager.Builder.build() first.");
        }
        return database;
    }

    public static class Builder {
        private Context context;
        private String databaseName = "app_database";
        private Migration[] migrations;
        private boolean allowMainThreadQueries = false;
        private RoomDatabase.Callback callback;

        public Builder(Context context) {
            // Keeps the application context rather than the one passed in, so the long-lived
            // singleton does not hold on to a shorter-lived context.
            this.context = context.getApplicationContext();
        }

        public Builder setDatabaseName(String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        /**
         * Each call replaces the stored array rather than appending, so all migrations must be
         * passed in a single call.
         */
        public Builder addMigrations(Migration... migrations) {
            this.migrations = migrations;
            return this;
        }

        public Builder allowMainThreadQueries(boolean allow) {
            this.allowMainThreadQueries = allow;
            return this;
        }

        public Builder addCallback(RoomDatabase.Callback callback) {
            this.callback = callback;
            return this;
        }

        public DatabaseManager build() {
            DatabaseManager manager = DatabaseManager.getInstance();
            DatabaseManager.initDatabaseWith(manager, this);
            return manager;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getDatabaseName(Builder builder) {
            return builder.databaseName;
        }

        public static Migration[] getMigrations(Builder builder) {
            return builder.migrations;
        }

        public static boolean getAllowMainThreadQueries(Builder builder) {
            return builder.allowMainThreadQueries;
        }

        public static RoomDatabase.Callback getCallback(Builder builder) {
            return builder.callback;
        }
    }
}
