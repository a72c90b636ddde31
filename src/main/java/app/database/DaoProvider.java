/*
 * Factory for database access objects. invoke maps index to one DAO or store type and builds it
 * over the shared AppDatabase_Impl. Indexes 0 to 5 pick ProfileDao, RecordDao, HistoryStore,
 * DownloadStore, FavouriteStore and EntryDao, and any other index, negatives included, falls
 * through to ChannelDao.
 */
package app.database;

import com.app.mlounge.data.local.AppDatabase_Impl;

import app.db.query.ChannelDao;
import app.db.query.DownloadStore;
import app.db.query.EntryDao;
import app.db.query.FavouriteStore;
import app.db.query.HistoryStore;
import app.db.query.ProfileDao;
import app.db.query.RecordDao;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final AppDatabase_Impl database;
    /**
     * Fixed at construction, so one provider always yields the same type.
     */
    public final int index;

    public DaoProvider(AppDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Every call constructs a new instance; callers that need one shared DAO must keep the
        // first result themselves.
        switch (index) {
            case 0: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new ProfileDao(database);
            }
            case 1: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new RecordDao(database);
            }
            case 2: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new HistoryStore(database);
            }
            case 3: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new DownloadStore(database);
            }
            case 4: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new FavouriteStore(database);
            }
            case 5: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new EntryDao(database);
            }
            default: {
                int init = AppDatabase_Impl.CLASS_INIT;
                return new ChannelDao(database);
            }
        }
    }
}
