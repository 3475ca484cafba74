// Stand-in for the DBFlow library (not served by any registry): a small ORM over android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Something that can stand in a SELECT column list or an ORDER BY.
 */
public interface IProperty {

    /**
     * @return the SQL text for this property, for example "`title`" or "COUNT(*)".
     */
    String getQuery();
}
