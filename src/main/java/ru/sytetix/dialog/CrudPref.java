/*
 * Declares typed getters, delete and save over values keyed by field name; each getter type has an
 * overload that takes a default value.
 */
package ru.sytetix.dialog;

public interface CrudPref {

    float getFloat(String fieldName);

    float getFloat(String fieldName, float defaultValue);

    int getInt(String fieldName);

    int getInt(String fieldName, int defaultValue);

    long getLong(String fieldName);

    long getLong(String fieldName, long defaultValue);

    String getString(String fieldName);

    String getString(String fieldName, String defaultValue);

    boolean getBool(String fieldName);

    boolean getBool(String fieldName, boolean defaultValue);

    void delete(String fieldName);

    /**
     * value is typed Object, so this interface fixes no type for saved values.
     */
    void save(String fieldname, Object value);
}
