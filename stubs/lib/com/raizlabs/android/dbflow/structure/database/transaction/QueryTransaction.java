// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.sql.language.CursorResult;

/**
 * One run of an async query; handed to its callback.
 */
public class QueryTransaction {

    /**
     * This stub has no members of its own and runs no query; DBFlow's QueryTransaction runs its
     * query and hands the result to this callback.
     */
    public interface QueryResultCallback<T> {

        void onQueryResult(QueryTransaction transaction, @NonNull CursorResult<T> tResult);
    }
}
