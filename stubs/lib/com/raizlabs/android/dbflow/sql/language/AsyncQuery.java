// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a query on a background thread and hands the result to a callback on the main thread.
 */
public class AsyncQuery<T> {

    private static final String TAG = "AsyncQuery";

    /**
     * One shared worker thread, so queries run one after another in the order they were started.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dbflow-query");
        thread.setDaemon(true);
        return thread;
    });

    private final Where<T> query;
    private QueryTransaction.QueryResultCallback<T> callback;

    AsyncQuery(Where<T> query) {
        this.query = query;
    }

    public AsyncQuery<T> queryResultCallback(QueryTransaction.QueryResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {
        final QueryTransaction.QueryResultCallback<T> resultCallback = callback;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final QueryTransaction transaction = new QueryTransaction();
        EXECUTOR.execute(() -> {
            final CursorResult<T> result;
            try {
                result = new CursorResult<>(query.queryList());
            } catch (RuntimeException e) {
                Log.e(TAG, "async query failed", e);
                return;
            }
            if (resultCallback != null) {
                mainHandler.post(() -> resultCallback.onQueryResult(transaction, result));
            }
        });
    }
}
