// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows an async query loaded, as models.
 */
public class CursorResult<T> {

    private final List<T> models;

    public CursorResult(List<T> models) {
        // A copy, unlike DBFlow's cursor-backed result.
        this.models = new ArrayList<>(models);
    }

    public long count() {
        return models.size();
    }

    /**
     * @return a new list of the loaded models.
     */
    public List<T> toList() {
        return new ArrayList<>(models);
    }
}
