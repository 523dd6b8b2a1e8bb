/*
 * Abstract database type; KJsDatabase_Impl supplies its one DAO, a CursorMappers.
 */
package com.evdanex.tools.jkbikemechanicaldisasterprevention.database;

import unnamed.CursorMappers;
import unnamed.RoomDatabase;

public abstract class KJsDatabase extends RoomDatabase {
    public abstract CursorMappers getKJsDao();
}
