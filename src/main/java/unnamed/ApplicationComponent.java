/*
 * Application-wide container that builds each singleton on first use through Kotlin's lazy. That
 * lazy is synchronized by default, so concurrent first calls still build one instance. The
 * dependency chain runs from backupRepository to activityQueries to database, so the first backup
 * request also opens the database.
 */
package unnamed;

import android.app.Application;

import com.evdanex.tools.jkbikemechanicaldisasterprevention.database.KJsDatabase;
import com.evdanex.tools.jkbikemechanicaldisasterprevention.database.KJsDatabase_Impl;

import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The application's singletons: the settings, the database and its repository, and the backup
 * repository, each built once when first asked for.
 */
public final class ApplicationComponent implements ApplicationInjector {
    public static final String DATABASE_NAME = "kjs_database";

    public final Application application;
    private final Lazy<UserPreferences> userPreferences;
    private final Lazy<KJsDatabase> database;
    private final Lazy<ActivityQueries> activityQueries;
    private final Lazy<BackupRepository> backupRepository;
    public final Supplier<UserPreferences> userPreferencesProvider;

    public ApplicationComponent(Application application) {
        this.application = application;
        userPreferences = LazyKt.lazy(() -> new UserPreferences(application));
        // The database is initialised under DATABASE_NAME inside the lazy block, so nothing
        // touches storage until a dependent is requested.
        database = LazyKt.lazy(() -> {
            KJsDatabase_Impl db = new KJsDatabase_Impl();
            db.init(application, DATABASE_NAME);
            return db;
        });
        activityQueries = LazyKt.lazy(() -> new ActivityQueries(database.getValue().getKJsDao()));
        backupRepository = LazyKt.lazy(() -> new BackupRepository(application, activityQueries.getValue()));
        // A method reference over the lazy, so holders of this supplier defer building
        // UserPreferences until they call get.
        userPreferencesProvider = userPreferences::getValue;
    }

    public ActivityQueries activityQueries() {
        return activityQueries.getValue();
    }

    public BackupRepository backupRepository() {
        return backupRepository.getValue();
    }
}
