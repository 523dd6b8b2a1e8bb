/*
 * Concrete database behind KJsDatabase. It registers eleven base tables and five views with the
 * invalidation tracker, mapping each view to the tables it reads so that a change to one of those
 * tables also affects the view. The DAO is built on the first getKJsDao call through a lazy
 * wrapped around a DaoFactory, and the open helper is a delegate around this database. No
 * automatic or required migrations exist, and the DAO class is listed with an empty converter
 * list.
 */
package com.evdanex.tools.jkbikemechanicaldisasterprevention.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import unnamed.CursorMappers;
import unnamed.DaoFactory;
import unnamed.InvalidationTracker;
import unnamed.OpenHelper;
import unnamed.OpenHelperDelegate;

public final class KJsDatabase_Impl extends KJsDatabase {

    /**
     * A Kotlin lazy, whose default mode is synchronized, so the DaoFactory runs at most once and
     * concurrent first callers share one DAO.
     */
    public final Lazy daoHolder;

    public KJsDatabase_Impl() {
        DaoFactory daoFactory = new DaoFactory(18, this);
        Lazy lazy = LazyKt.lazy(daoFactory);
        this.daoHolder = lazy;
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list on each call, meaning there are no automatic migrations.
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Left empty because no table has a shadow table.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        // Keys are lower-case view names, and each value is the set of base tables that the view
        // reads. For example, a change to Component affects both shelvedcomponents and
        // retiredcomponents.
        Map viewTables = new LinkedHashMap<>();
        Set activityWithBikeAndRideTables = new LinkedHashSet<>();
        activityWithBikeAndRideTables.add("Activity");
        activityWithBikeAndRideTables.add("Bike");
        activityWithBikeAndRideTables.add("Ride");
        viewTables.put("activitywithbikeandridedata", activityWithBikeAndRideTables);
        Set openActivityTables = new LinkedHashSet<>();
        openActivityTables.add("Activity");
        openActivityTables.add("Ride");
        viewTables.put("activitiesbutnotforcompletedrides", openActivityTables);
        Set rideTotalsTables = new LinkedHashSet<>();
        rideTotalsTables.add("Ride");
        rideTotalsTables.add("Bike");
        rideTotalsTables.add("Activity");
        viewTables.put("ridewithbikeandactivitytotals", rideTotalsTables);
        Set shelvedComponentTables = new LinkedHashSet<>();
        shelvedComponentTables.add("Component");
        viewTables.put("shelvedcomponents", shelvedComponentTables);
        Set retiredComponentTables = new LinkedHashSet<>();
        retiredComponentTables.add("Component");
        viewTables.put("retiredcomponents", retiredComponentTables);
        // These are the eleven tracked base tables, and every table named in the view sets above
        // appears among them.
        return new InvalidationTracker(
                this,
                shadowTables,
                viewTables,
                "Activity", "Tag", "ActivityTags", "Bike", "Ride", "TemplateActivity",
                "Component", "BackgroundWorkLog", "StravaSummaryGear", "IntervalsSummaryGear",
                "TemplateActivityLocalisation");
    }

    @Override
    public final OpenHelper createOpenHelper() {
        return new OpenHelperDelegate(this);
    }

    @Override
    public final Set getRequiredMigrations() {
        // An empty set, so no migration is marked as required.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap converters = new LinkedHashMap<>();
        // Maps the DAO class to an empty list, so that DAO needs no type converters.
        converters.put(Reflection.getOrCreateKotlinClass(CursorMappers.class), Collections.EMPTY_LIST);
        return converters;
    }

    @Override
    public final CursorMappers getKJsDao() {
        // The first call builds the DAO through daoHolder, and every later call returns that same
        // instance.
        return (CursorMappers) this.daoHolder.getValue();
    }
}
