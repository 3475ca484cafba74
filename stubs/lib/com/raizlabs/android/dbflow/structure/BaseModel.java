// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Base class of the stored models. It has no instance fields, so it adds nothing when a model is
 * turned into JSON.
 */
public class BaseModel {

    /**
     * Inserts this model, or updates its row when one with the same primary key exists.
     */
    public void save() {
        getModelAdapter().save(this);
    }

    /**
     * Deletes the row with this model's primary key.
     */
    public void delete() {
        getModelAdapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
